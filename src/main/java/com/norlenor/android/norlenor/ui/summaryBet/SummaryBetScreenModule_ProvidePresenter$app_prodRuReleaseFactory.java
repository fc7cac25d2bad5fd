/*
 * Adapts the module's providePresenter$app_prodRuRelease() into a Factory of
 * ISummaryBetFragmentPresenter. Each get() goes through the static helper to the module, so
 * whether a presenter is reused or fresh is decided by the module, not here. A null result
 * triggers NullPointerException with a fixed message. The module is stored once at construction,
 * and create() only wraps it.
 */
package com.norlenor.android.norlenor.ui.summaryBet;

import com.norlenor.android.norlenor.ui.summaryBet.mvp.ISummaryBetFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SummaryBetScreenModule_ProvidePresenter$app_prodRuReleaseFactory implements Factory<ISummaryBetFragmentPresenter> {
    private final SummaryBetScreenModule module;

    public SummaryBetScreenModule_ProvidePresenter$app_prodRuReleaseFactory(SummaryBetScreenModule module) {
        this.module = module;
    }

    @Override
    public ISummaryBetFragmentPresenter get() {
        return providePresenter$app_prodRuRelease(module);
    }

    public static SummaryBetScreenModule_ProvidePresenter$app_prodRuReleaseFactory create(SummaryBetScreenModule module) {
        return new SummaryBetScreenModule_ProvidePresenter$app_prodRuReleaseFactory(module);
    }

    public static ISummaryBetFragmentPresenter providePresenter$app_prodRuRelease(SummaryBetScreenModule instance) {
        return Preconditions.checkNotNull(instance.providePresenter$app_prodRuRelease(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
