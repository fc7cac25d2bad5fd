/*
 * Adapts the module's provideModel$app_prodRuRelease() into a Factory of ISummaryBetFragmentModel.
 * get() delegates to the static helper on every call, so whether callers share one model depends
 * on the module. A null result is rejected with NullPointerException and a fixed message, and
 * create() simply constructs a factory around the module passed in.
 */
package com.norlenor.android.norlenor.ui.summaryBet;

import com.norlenor.android.norlenor.ui.summaryBet.mvp.ISummaryBetFragmentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SummaryBetScreenModule_ProvideModel$app_prodRuReleaseFactory implements Factory<ISummaryBetFragmentModel> {
    private final SummaryBetScreenModule module;

    public SummaryBetScreenModule_ProvideModel$app_prodRuReleaseFactory(SummaryBetScreenModule module) {
        this.module = module;
    }

    @Override
    public ISummaryBetFragmentModel get() {
        return provideModel$app_prodRuRelease(module);
    }

    public static SummaryBetScreenModule_ProvideModel$app_prodRuReleaseFactory create(SummaryBetScreenModule module) {
        return new SummaryBetScreenModule_ProvideModel$app_prodRuReleaseFactory(module);
    }

    public static ISummaryBetFragmentModel provideModel$app_prodRuRelease(SummaryBetScreenModule instance) {
        return Preconditions.checkNotNull(instance.provideModel$app_prodRuRelease(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
