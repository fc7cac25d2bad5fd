/*
 * Supplies SplashActivityPresenter objects through Factory. The factory itself is a single static
 * instance returned by create(), but each get() and newInstance() call makes a separate presenter,
 * since neither caches one.
 */
package com.norlenor.android.norlenor.ui.splashActivity.mvp;

import dagger.internal.Factory;

public final class SplashActivityPresenter_Factory implements Factory<SplashActivityPresenter> {
    private static final SplashActivityPresenter_Factory INSTANCE = new SplashActivityPresenter_Factory();

    @Override
    public SplashActivityPresenter get() {
        return new SplashActivityPresenter();
    }

    public static SplashActivityPresenter_Factory create() {
        return INSTANCE;
    }

    public static SplashActivityPresenter newInstance() {
        return new SplashActivityPresenter();
    }
}
