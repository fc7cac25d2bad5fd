/*
 * Implements ISummaryBetScreenComponent around one SummaryBetScreenModule fixed at build time. The
 * model and presenter are made fresh on each call, while the title is read from the module through
 * its static factory helper. Builder lets a caller supply the module; otherwise build() creates a
 * default one.
 */
package com.norlenor.android.norlenor.ui.summaryBet;

import com.norlenor.android.norlenor.ui.summaryBet.mvp.SummaryBetFragmentModel;
import com.norlenor.android.norlenor.ui.summaryBet.mvp.SummaryBetFragmentPresenter;

import dagger.internal.Preconditions;

public final class DaggerISummaryBetScreenComponent implements ISummaryBetScreenComponent {
    private final SummaryBetScreenModule summaryBetScreenModule;

    private DaggerISummaryBetScreenComponent(Builder builder) {
        // The module reference is taken from the builder and never replaced, so every getTitle()
        // call asks the same module.
        this.summaryBetScreenModule = builder.summaryBetScreenModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static ISummaryBetScreenComponent create() {
        return new Builder().build();
    }

    @Override
    public SummaryBetFragmentModel getModel() {
        return new SummaryBetFragmentModel();
    }

    @Override
    public SummaryBetFragmentPresenter getPresenter() {
        return new SummaryBetFragmentPresenter();
    }

    @Override
    public int getTitle() {
        return SummaryBetScreenModule_GetTitle$app_prodRuReleaseFactory.getTitle$app_prodRuRelease(summaryBetScreenModule);
    }

    public static final class Builder {
        private SummaryBetScreenModule summaryBetScreenModule;

        private Builder() {
        }

        public Builder summaryBetScreenModule(SummaryBetScreenModule summaryBetScreenModule) {
            // Rejects null at once with NullPointerException, so a null module fails here rather
            // than later inside getTitle().
            this.summaryBetScreenModule = Preconditions.checkNotNull(summaryBetScreenModule);
            return this;
        }

        public ISummaryBetScreenComponent build() {
            // Fills in a default module only when none was set, so create() works with no setup.
            if (summaryBetScreenModule == null) {
                this.summaryBetScreenModule = new SummaryBetScreenModule();
            }
            return new DaggerISummaryBetScreenComponent(this);
        }
    }
}
