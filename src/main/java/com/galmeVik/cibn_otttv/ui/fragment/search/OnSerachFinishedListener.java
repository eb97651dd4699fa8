package com.galmeVik.cibn_otttv.ui.fragment.search;

import com.galmeVik.cibn_otttv.pojo.SearchRank;
import com.galmeVik.cibn_otttv.pojo.Serach;

/**
 * Called once per successful search or ranking response.
 */
public interface OnSerachFinishedListener {
    void OnFinished(Serach search);
    void OnRankFinished(SearchRank search);

}
