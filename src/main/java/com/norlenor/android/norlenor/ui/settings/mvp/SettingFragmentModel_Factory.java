/*
 * Supplies SettingFragmentModel instances through the Factory interface: create() hands out one
 * shared factory object, while get() and newInstance() each construct a new model per call.
 */
package com.norlenor.android.norlenor.ui.settings.mvp;

import dagger.internal.Factory;

public final class SettingFragmentModel_Factory implements Factory<SettingFragmentModel> {
    private static final SettingFragmentModel_Factory INSTANCE = new SettingFragmentModel_Factory();

    @Override
    public SettingFragmentModel get() {
        return new SettingFragmentModel();
    }

    public static SettingFragmentModel_Factory create() {
        return INSTANCE;
    }

    public static SettingFragmentModel newInstance() {
        return new SettingFragmentModel();
    }
}
