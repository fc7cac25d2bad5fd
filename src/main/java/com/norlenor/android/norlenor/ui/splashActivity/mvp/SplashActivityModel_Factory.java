/*
 * Hands out SplashActivityModel instances via the Factory interface. create() returns the one
 * shared factory held in INSTANCE, and get() or newInstance() build a new model on each call.
 */
package com.norlenor.android.norlenor.ui.splashActivity.mvp;

import dagger.internal.Factory;

public final class SplashActivityModel_Factory implements Factory<SplashActivityModel> {
    private static final SplashActivityModel_Factory INSTANCE = new SplashActivityModel_Factory();

    @Override
    public SplashActivityModel get() {
        return new SplashActivityModel();
    }

    public static SplashActivityModel_Factory create() {
        return INSTANCE;
    }

    public static SplashActivityModel newInstance() {
        return new SplashActivityModel();
    }
}
