/*
 * Application entry point: runs the base setup, starts Crashlytics crash reporting through Fabric,
 * then runs app-specific initialization only in the main process.
 */
package ru.zaltabex.orange;

import com.crashlytics.android.Crashlytics;

import io.fabric.sdk.android.Fabric;

import bramerex.ru.fitnesskit.app.FitnessKitApp;

public class App extends FitnessKitApp {

    @Override
    public void onCreate() {
        super.onCreate();

        Fabric.with(this, new Crashlytics());

        if (isMainProcess())
            ApplicationInitializer.init(this);
    }
}
