package com.galmeVik.cibn_otttv.ui.main;

import com.galmeVik.cibn_otttv.interactors.FindItemsInteractor;
import com.galmeVik.cibn_otttv.models.PetModel;

import java.util.List;

/**
 * Presenter for the main activity; on resume it asks the interactor for the items and hands them
 * to the view.
 */
public class MainPresenterImpl implements MainPresenter, OnFinishedListener {

    private MainView mainView;
    private FindItemsInteractor findItemsInteractor;

    public MainPresenterImpl(MainView mainView, FindItemsInteractor findItemsInteractor) {
        this.mainView = mainView;
        this.findItemsInteractor = findItemsInteractor;
    }

    @Override
    public void onResume() {
        // Every resume starts a new lookup, and the result comes back through onFinished because
        // this object is the listener.
        findItemsInteractor.findItems(this);
    }

    @Override
    public void onFinished(List<PetModel> items) {
        // Passes the list on exactly as received, with no null or empty check here.
        mainView.setItems(items);
    }
}
