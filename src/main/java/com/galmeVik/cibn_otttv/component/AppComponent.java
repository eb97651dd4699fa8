/*
 * Declares the application-wide singleton Dagger graph, built from three modules. The getters
 * below are the only route by which dependent screen components reach its bus, service, analytics
 * manager and interactor.
 */
package com.galmeVik.cibn_otttv.component;

import com.galmeVik.cibn_otttv.App;
import com.galmeVik.cibn_otttv.api.HomeService;
import com.galmeVik.cibn_otttv.domain.AnalyticsManager;
import com.galmeVik.cibn_otttv.domain.DomainModule;
import com.galmeVik.cibn_otttv.interactors.FindItemsInteractor;
import com.galmeVik.cibn_otttv.interactors.InteractorsModule;
import com.galmeVik.cibn_otttv.modules.AppModule;
import com.squareup.otto.Bus;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(
        modules = { AppModule.class,
                DomainModule.class,
                InteractorsModule.class }
)
public interface AppComponent {

    // Sets the App's injected fields from this graph.
    void inject(App app);

    Bus getBus();

    HomeService getService();

    AnalyticsManager getAnalyticsManager();

    FindItemsInteractor getFindItemsInteractor();

}
