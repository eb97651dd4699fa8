/*
 * Holds the Application instance it is constructed with and exposes registerAppEnter as its only
 * operation.
 */
package com.galmeVik.cibn_otttv.domain;

import android.app.Application;

public class AnalyticsManager {
    private Application app;
    public AnalyticsManager(Application app) {
        this.app = app;
    }
    public void registerAppEnter() {
    }
}
