package com.galmeVik.cibn_otttv.ui.fragment.updataddress;

import java.util.Map;

/**
 * Both operations share the name findData and are told apart only by parameter type: a Map saves,
 * a String id deletes.
 */
public interface GetUpdataAddressDataInteractor {

	/**
	 * 保存（添加或修改）地址
	 * 
	 * @param saveData
	 *            要提交的地址数据
	 * @param listener
	 *            监听器接口，用于与V层交互
	 */
	void findData(Map<String, String> saveData, OnUpdataAddressFinishedListener listener);

	/**
	 * 删除地址
	 * 
	 * @param id
	 *            要删除的地址id
	 * @param listener
	 *            监听器接口，用于与V层交互
	 */
	void findData(String id, OnUpdataAddressFinishedListener listener);

}
