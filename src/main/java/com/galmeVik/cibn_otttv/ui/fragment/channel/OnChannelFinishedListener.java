package com.galmeVik.cibn_otttv.ui.fragment.channel;

import com.galmeVik.cibn_otttv.pojo.Channel;

import retrofit.RetrofitError;

/**
 * Receives the Channel parsed from a successful channel request, or the error of a failed one.
 */
public interface OnChannelFinishedListener {
	void onFinished(Channel channels);
	void onError(RetrofitError error);
}
