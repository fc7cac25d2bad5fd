/*
 * Exposes the module's title as a Factory of Integer. get() calls the static helper, which returns
 * the module's int directly with no null check, and autoboxing turns it into an Integer. create()
 * just builds a factory around the given module.
 */
package com.norlenor.android.norlenor.ui.summaryBet;

import dagger.internal.Factory;

public final class SummaryBetScreenModule_GetTitle$app_prodRuReleaseFactory implements Factory<Integer> {
    private final SummaryBetScreenModule module;

    public SummaryBetScreenModule_GetTitle$app_prodRuReleaseFactory(SummaryBetScreenModule module) {
        this.module = module;
    }

    @Override
    public Integer get() {
        return getTitle$app_prodRuRelease(module);
    }

    public static SummaryBetScreenModule_GetTitle$app_prodRuReleaseFactory create(SummaryBetScreenModule module) {
        return new SummaryBetScreenModule_GetTitle$app_prodRuReleaseFactory(module);
    }

    public static int getTitle$app_prodRuRelease(SummaryBetScreenModule instance) {
        return instance.getTitle$app_prodRuRelease();
    }
}
