package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

/**
 * Stand-in for the Crashlytics kit: crash reporting to the maker's Fabric account is not rebuilt,
 * the kit only lets Fabric.with start it.
 */
public class Crashlytics extends Kit {
}
