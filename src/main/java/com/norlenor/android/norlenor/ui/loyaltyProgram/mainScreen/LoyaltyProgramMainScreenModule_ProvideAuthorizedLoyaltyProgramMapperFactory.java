/*
 * Exposes the authorized loyalty mapper from LoyaltyProgramMainScreenModule as a Dagger Factory.
 * get takes a LoyaltyAuthorizedMapper from its Provider and passes it, together with the module,
 * to the static provide method. That method calls the module's
 * provideAuthorizedLoyaltyProgramMapper and rejects a null result. Nothing is cached, so every get
 * call asks both the Provider and the module again.
 */
package com.norlenor.android.norlenor.ui.loyaltyProgram.mainScreen;

import com.norlenor.android.norlenor.dataClasses.loyaltyProgram.ILoyaltyDataItem;
import com.norlenor.android.norlenor.mappers.loyaltyProgram.ILoyaltyProgramMapper;
import com.norlenor.android.norlenor.mappers.loyaltyProgram.LoyaltyAuthorizedMapper;
import com.norlenor.android.norlenor.network.response.loyaltyProgram.LoyaltyProgramResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class LoyaltyProgramMainScreenModule_ProvideAuthorizedLoyaltyProgramMapperFactory implements Factory<ILoyaltyProgramMapper<LoyaltyProgramResponse, List<ILoyaltyDataItem>>> {
    private final LoyaltyProgramMainScreenModule module;

    private final Provider<LoyaltyAuthorizedMapper> mapperProvider;

    public LoyaltyProgramMainScreenModule_ProvideAuthorizedLoyaltyProgramMapperFactory(
            LoyaltyProgramMainScreenModule module, Provider<LoyaltyAuthorizedMapper> mapperProvider) {
        this.module = module;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public ILoyaltyProgramMapper<LoyaltyProgramResponse, List<ILoyaltyDataItem>> get() {
        return provideAuthorizedLoyaltyProgramMapper(this.module, this.mapperProvider.get());
    }

    public static LoyaltyProgramMainScreenModule_ProvideAuthorizedLoyaltyProgramMapperFactory create(
            LoyaltyProgramMainScreenModule module, Provider<LoyaltyAuthorizedMapper> mapperProvider) {
        return new LoyaltyProgramMainScreenModule_ProvideAuthorizedLoyaltyProgramMapperFactory(module, mapperProvider);
    }

    /**
     * checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
     * get never hands out null. Callers see the result only through the mapper interface, from
     * LoyaltyProgramResponse to a List of ILoyaltyDataItem, not as LoyaltyAuthorizedMapper.
     */
    public static ILoyaltyProgramMapper<LoyaltyProgramResponse, List<ILoyaltyDataItem>> provideAuthorizedLoyaltyProgramMapper(
            LoyaltyProgramMainScreenModule instance, LoyaltyAuthorizedMapper mapper) {
        return Preconditions.checkNotNullFromProvides(instance.provideAuthorizedLoyaltyProgramMapper(mapper));
    }
}
