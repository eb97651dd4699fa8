/*
 * Dagger module that builds one AnalyticsManager per singleton-scoped component from the
 * Application that component supplies.
 */
package com.galmeVik.cibn_otttv.domain;

import android.app.Application;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class DomainModule {
    @Provides
    @Singleton
    public AnalyticsManager provideAnalyticsManager(Application app) {
        return new AnalyticsManager(app);
    }

}
