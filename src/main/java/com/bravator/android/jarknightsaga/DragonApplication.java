/*
 * Application subclass whose onCreate only runs the platform's default startup.
 */
package com.bravator.android.jarknightsaga;

import android.app.Application;

public class DragonApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
    }

}
