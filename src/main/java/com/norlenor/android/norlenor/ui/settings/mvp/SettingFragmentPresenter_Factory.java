package com.norlenor.android.norlenor.ui.settings.mvp;

import dagger.internal.Factory;

/**
 * Stateless factory; every get() or newInstance() call yields a separate presenter.
 */
public final class SettingFragmentPresenter_Factory implements Factory<SettingFragmentPresenter> {
    private static final SettingFragmentPresenter_Factory INSTANCE = new SettingFragmentPresenter_Factory();

    @Override
    public SettingFragmentPresenter get() {
        return new SettingFragmentPresenter();
    }

    /**
     * Always returns the same shared instance, never a new factory.
     */
    public static SettingFragmentPresenter_Factory create() {
        return INSTANCE;
    }

    public static SettingFragmentPresenter newInstance() {
        return new SettingFragmentPresenter();
    }
}
