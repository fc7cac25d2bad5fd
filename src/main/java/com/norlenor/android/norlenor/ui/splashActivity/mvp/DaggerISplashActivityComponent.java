/*
 * Implements ISplashActivityComponent with no state, returning a newly built
 * SplashActivityPresenter from each getPresenter() call. Instances come only from
 * builder().build() or create(), since the constructor is private.
 */
package com.norlenor.android.norlenor.ui.splashActivity.mvp;

public final class DaggerISplashActivityComponent implements ISplashActivityComponent {
    private DaggerISplashActivityComponent(Builder builder) {

    }

    public static Builder builder() {
        return new Builder();
    }

    public static ISplashActivityComponent create() {
        return new Builder().build();
    }

    @Override
    public SplashActivityPresenter getPresenter() {
        return new SplashActivityPresenter();
    }

    public static final class Builder {
        private Builder() {
        }

        public ISplashActivityComponent build() {
            return new DaggerISplashActivityComponent(this);
        }
    }
}
