/*
 * Callback that receives one Activition once a lookup for it completes.
 */
package com.galmeVik.cibn_otttv.ui.fragment.activition;

import com.galmeVik.cibn_otttv.pojo.Activition;

public interface OnActivitionFinishedListener {
	void onFinished(Activition activition);
}
