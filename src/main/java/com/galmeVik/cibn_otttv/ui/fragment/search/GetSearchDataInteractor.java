/*
 * Search data source: one call loads a keyword's result page, the other loads the search ranking.
 */
package com.galmeVik.cibn_otttv.ui.fragment.search;

public interface GetSearchDataInteractor {
    abstract void findData(String  keyword,String pageNum,String pageSize, OnSerachFinishedListener listener);
    abstract void findData( OnSerachFinishedListener listener);

}
