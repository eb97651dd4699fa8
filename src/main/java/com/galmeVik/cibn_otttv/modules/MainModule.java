/*
 * Binds MainView to the instance passed in, with no null check. providePresenter takes its view as
 * a parameter, so the graph passes it whatever provideView returns.
 */
package com.galmeVik.cibn_otttv.modules;

import com.galmeVik.cibn_otttv.interactors.FindItemsInteractor;
import com.galmeVik.cibn_otttv.ui.main.MainPresenter;
import com.galmeVik.cibn_otttv.ui.main.MainPresenterImpl;
import com.galmeVik.cibn_otttv.ui.main.MainView;

import dagger.Module;
import dagger.Provides;

/**
 * Holds the MainView given at construction; the presenter gets that view and the app's
 * FindItemsInteractor.
 */
@Module
public class MainModule {

    private MainView view;

    public MainModule(MainView view) {
        this.view = view;
    }

    @Provides
    public MainView provideView() {
        return view;
    }

    @Provides
    public MainPresenter providePresenter(MainView mainView, FindItemsInteractor findItemsInteractor) {
        // No scope is declared, so each injection of MainPresenter gets a new MainPresenterImpl.
        return new MainPresenterImpl(mainView, findItemsInteractor);
    }
}
