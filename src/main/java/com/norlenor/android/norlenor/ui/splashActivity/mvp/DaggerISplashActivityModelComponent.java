/*
 * Implements ISplashActivityModelComponent with no state: getModel() constructs a fresh
 * SplashActivityModel each time, so two calls never return the same object. The Builder takes no
 * settings, so create() and builder().build() give equivalent components.
 */
package com.norlenor.android.norlenor.ui.splashActivity.mvp;

public final class DaggerISplashActivityModelComponent implements ISplashActivityModelComponent {
    private DaggerISplashActivityModelComponent(Builder builder) {

    }

    public static Builder builder() {
        return new Builder();
    }

    public static ISplashActivityModelComponent create() {
        return new Builder().build();
    }

    @Override
    public SplashActivityModel getModel() {
        return new SplashActivityModel();
    }

    public static final class Builder {
        private Builder() {
        }

        public ISplashActivityModelComponent build() {
            return new DaggerISplashActivityModelComponent(this);
        }
    }
}
