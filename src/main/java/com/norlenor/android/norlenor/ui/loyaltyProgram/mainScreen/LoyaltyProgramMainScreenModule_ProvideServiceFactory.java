/*
 * Exposes the module's provideService as a Factory for LoyaltyProgramService. Each get call runs
 * the module method again, with no caching here.
 */
package com.norlenor.android.norlenor.ui.loyaltyProgram.mainScreen;

import com.norlenor.android.norlenor.network.services.loyaltyProgram.LoyaltyProgramService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoyaltyProgramMainScreenModule_ProvideServiceFactory implements Factory<LoyaltyProgramService> {
    private final LoyaltyProgramMainScreenModule module;

    public LoyaltyProgramMainScreenModule_ProvideServiceFactory(LoyaltyProgramMainScreenModule module) {
        this.module = module;
    }

    @Override
    public LoyaltyProgramService get() {
        return provideService(this.module);
    }

    public static LoyaltyProgramMainScreenModule_ProvideServiceFactory create(
            LoyaltyProgramMainScreenModule module) {
        return new LoyaltyProgramMainScreenModule_ProvideServiceFactory(module);
    }

    /**
     * Throws a NullPointerException through checkNotNullFromProvides if the module's
     * provideService returns null.
     */
    public static LoyaltyProgramService provideService(LoyaltyProgramMainScreenModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideService());
    }
}
