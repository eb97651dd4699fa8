/*
 * View contract for the main screen: progress shown and hidden, and a PetModel list delivered.
 */
package com.galmeVik.cibn_otttv.ui.main;

import com.galmeVik.cibn_otttv.models.PetModel;

import java.util.List;

/**
 * 主活动View
 */
public interface MainView {
    void showProgress();

    void hideProgress();

    void setItems(List<PetModel> items);
}
