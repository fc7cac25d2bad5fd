/*
 * Implements ISettingScreenComponent with no state, building a new presenter and a new model on
 * every call. Both builder() and create() reach the private constructor through Builder.build().
 */
package com.norlenor.android.norlenor.ui.settings.mvp;

public final class DaggerISettingScreenComponent implements ISettingScreenComponent {
    private DaggerISettingScreenComponent(Builder builder) {

    }

    public static Builder builder() {
        return new Builder();
    }

    public static ISettingScreenComponent create() {
        return new Builder().build();
    }

    @Override
    public SettingFragmentPresenter getPresenter() {
        // Each call returns a separate presenter made with the no-argument constructor, so callers
        // never share one.
        return new SettingFragmentPresenter();
    }

    @Override
    public SettingFragmentModel getModel() {
        return new SettingFragmentModel();
    }

    public static final class Builder {
        private Builder() {
        }

        public ISettingScreenComponent build() {
            return new DaggerISettingScreenComponent(this);
        }
    }
}
