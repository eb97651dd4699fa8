/*
 * Declares a lookup whose Activition result is handed to the given listener instead of being
 * returned.
 */
package com.galmeVik.cibn_otttv.ui.fragment.activition;

public interface GetActivitionDataInteractor {

	void findData(OnActivitionFinishedListener listener);

}
