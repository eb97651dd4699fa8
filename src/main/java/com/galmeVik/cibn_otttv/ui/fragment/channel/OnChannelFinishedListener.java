package com.galmeVik.cibn_otttv.ui.fragment.channel;

import com.galmeVik.cibn_otttv.pojo.Channel;

/**
 * Receives the Channel parsed from a successful channel request.
 */
public interface OnChannelFinishedListener {
	void onFinished(Channel channels);
}
