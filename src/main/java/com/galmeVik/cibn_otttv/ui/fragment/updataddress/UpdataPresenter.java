package com.galmeVik.cibn_otttv.ui.fragment.updataddress;

import java.util.Map;

/**
 * Presenter of the add, edit and delete screens; the address and the invoice screens both use it.
 */
public interface UpdataPresenter {

    /**
     * The address and the invoice screens share this contract, so a change here affects both.
     */
    void initialize();

    void onResume();

    void onPause();

    /**
     * 删除指定id的条目
     */
    void setDeleteData(String id);

    /**
     * 保存（添加或修改），带 "id" 时为修改
     */
    void setAddressData(Map<String, String> saveData);
}
