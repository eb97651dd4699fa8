package com.galmeVik.cibn_otttv;

import android.app.Application;
import android.content.Context;

import com.galmeVik.cibn_otttv.component.AppComponent;
import com.galmeVik.cibn_otttv.component.DaggerAppComponent;
import com.galmeVik.cibn_otttv.modules.AppModule;

/**
 * The application: builds the singleton AppComponent that every activity and fragment component
 * depends on, and keeps a static instance for code that has no Context at hand.
 */
public class App extends Application {

    private static App instance;

    private AppComponent component;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the component is built, so getContext() returns this application from here
        // on; before onCreate it returns null.
        instance = this;
        component = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .build();
        component.inject(this);
    }

    /**
     * Goes through getApplicationContext(), so any Context of this app, activity or service,
     * yields the same App.
     */
    public static App get(Context context) {
        return (App) context.getApplicationContext();
    }

    public AppComponent component() {
        return component;
    }

    public static Context getContext() {
        return instance;
    }
}
