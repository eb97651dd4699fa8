package com.galmeVik.cibn_otttv.ui.fragment.updatainvoice;

import java.util.Map;

/**
 * Both operations share the name findData and are told apart only by parameter type: a Map saves,
 * a String id deletes.
 */
public interface GetUpdataInvoiceDataInteractor{
	
	/**
	 * 保存（添加或修改）发票
	 * 
	 * @param saveData
	 *            要提交的发票数据
	 * @param listener
	 *            监听器接口，用于与V层交互
	 */
	void findData(Map<String, String> saveData, OnUpdataInvoceFinishedListener listener);
	
	/**
	 * 删除发票
	 * 
	 * @param id
	 *            要删除的发票id
	 * @param listener
	 *            监听器接口，用于与V层交互
	 */
	void findData(String id,OnUpdataInvoceFinishedListener listener);

}
