/*
 * Callback that delivers a PetModel list once the main screen's work finishes.
 */
package com.galmeVik.cibn_otttv.ui.main;

import com.galmeVik.cibn_otttv.models.PetModel;

import java.util.List;

/**
 * 主活动IO操作 Finished事件
 */
public interface OnFinishedListener {
    void onFinished(List<PetModel> items);
}
