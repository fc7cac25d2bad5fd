/*
 * Wraps the module's getFilter$app_prodRuRelease() as a Factory of IFilterFragment. Both get() and
 * the static helper call the module on every request and throw NullPointerException with a fixed
 * message if it returns null. The module is held from construction, and create() only calls the
 * constructor.
 */
package com.norlenor.android.norlenor.ui.summaryBet;

import com.norlenor.android.norlenor.ui.filter.mvp.IFilterFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SummaryBetScreenModule_GetFilter$app_prodRuReleaseFactory implements Factory<IFilterFragment> {
    private final SummaryBetScreenModule module;

    public SummaryBetScreenModule_GetFilter$app_prodRuReleaseFactory(SummaryBetScreenModule module) {
        this.module = module;
    }

    @Override
    public IFilterFragment get() {
        return getFilter$app_prodRuRelease(module);
    }

    public static SummaryBetScreenModule_GetFilter$app_prodRuReleaseFactory create(SummaryBetScreenModule module) {
        return new SummaryBetScreenModule_GetFilter$app_prodRuReleaseFactory(module);
    }

    public static IFilterFragment getFilter$app_prodRuRelease(SummaryBetScreenModule instance) {
        return Preconditions.checkNotNull(instance.getFilter$app_prodRuRelease(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
