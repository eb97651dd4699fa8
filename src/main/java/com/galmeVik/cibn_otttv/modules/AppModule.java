package com.galmeVik.cibn_otttv.modules;

import android.app.Application;

import com.galmeVik.cibn_otttv.App;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Holds the App given at construction and binds it as the graph's Application.
 */
@Module
public class AppModule {
    private App app;

    /**
     * app is not checked here; a null app fails only when Application is first injected.
     */
    public AppModule(App app) {
        this.app = app;
    }

    @Provides
    @Singleton
    public Application provideApplication() {
        return app;
    }

}
