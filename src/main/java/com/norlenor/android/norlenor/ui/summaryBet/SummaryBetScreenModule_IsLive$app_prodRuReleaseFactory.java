/*
 * Turns the module's isLive$app_prodRuRelease() into a Factory of ChampionshipType. Each get()
 * asks the module again through the static helper, which throws NullPointerException with a fixed
 * message if the module returns null. The module reference is set once in the constructor, and
 * create() merely wraps it.
 */
package com.norlenor.android.norlenor.ui.summaryBet;

import com.norlenor.android.norlenor.ui.championships.ChampionshipType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SummaryBetScreenModule_IsLive$app_prodRuReleaseFactory implements Factory<ChampionshipType> {
    private final SummaryBetScreenModule module;

    public SummaryBetScreenModule_IsLive$app_prodRuReleaseFactory(SummaryBetScreenModule module) {
        this.module = module;
    }

    @Override
    public ChampionshipType get() {
        return isLive$app_prodRuRelease(module);
    }

    public static SummaryBetScreenModule_IsLive$app_prodRuReleaseFactory create(SummaryBetScreenModule module) {
        return new SummaryBetScreenModule_IsLive$app_prodRuReleaseFactory(module);
    }

    public static ChampionshipType isLive$app_prodRuRelease(SummaryBetScreenModule instance) {
        return Preconditions.checkNotNull(instance.isLive$app_prodRuRelease(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
