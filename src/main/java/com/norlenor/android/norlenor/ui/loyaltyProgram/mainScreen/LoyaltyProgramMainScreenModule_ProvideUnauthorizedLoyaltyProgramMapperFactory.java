/*
 * Exposes the unauthorized loyalty mapper from LoyaltyProgramMainScreenModule as a Dagger Factory.
 * get takes a LoyaltyUnauthorizedMapper from its Provider and passes it, with the module, to
 * provideUnauthorizedLoyaltyProgramMapper. The return type is the same as that of the authorized
 * mapper factory, so the two differ only in which module method and which input mapper they use.
 */
package com.norlenor.android.norlenor.ui.loyaltyProgram.mainScreen;

import com.norlenor.android.norlenor.dataClasses.loyaltyProgram.ILoyaltyDataItem;
import com.norlenor.android.norlenor.mappers.loyaltyProgram.ILoyaltyProgramMapper;
import com.norlenor.android.norlenor.mappers.loyaltyProgram.LoyaltyUnauthorizedMapper;
import com.norlenor.android.norlenor.network.response.loyaltyProgram.LoyaltyProgramResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class LoyaltyProgramMainScreenModule_ProvideUnauthorizedLoyaltyProgramMapperFactory implements Factory<ILoyaltyProgramMapper<LoyaltyProgramResponse, List<ILoyaltyDataItem>>> {
    private final LoyaltyProgramMainScreenModule module;

    private final Provider<LoyaltyUnauthorizedMapper> mapperProvider;

    /**
     * Stores the module and the Provider without calling either, so the mapper is requested only
     * when get runs.
     */
    public LoyaltyProgramMainScreenModule_ProvideUnauthorizedLoyaltyProgramMapperFactory(
            LoyaltyProgramMainScreenModule module, Provider<LoyaltyUnauthorizedMapper> mapperProvider) {
        this.module = module;
        this.mapperProvider = mapperProvider;
    }

    /**
     * Runs the Provider and the module method on every call and keeps no result between calls.
     */
    @Override
    public ILoyaltyProgramMapper<LoyaltyProgramResponse, List<ILoyaltyDataItem>> get() {
        return provideUnauthorizedLoyaltyProgramMapper(this.module, this.mapperProvider.get());
    }

    public static LoyaltyProgramMainScreenModule_ProvideUnauthorizedLoyaltyProgramMapperFactory create(
            LoyaltyProgramMainScreenModule module, Provider<LoyaltyUnauthorizedMapper> mapperProvider) {
        return new LoyaltyProgramMainScreenModule_ProvideUnauthorizedLoyaltyProgramMapperFactory(module, mapperProvider);
    }

    /**
     * checkNotNullFromProvides throws a NullPointerException if the module method returns null.
     * The LoyaltyUnauthorizedMapper leaves here typed only as the shared mapper interface.
     */
    public static ILoyaltyProgramMapper<LoyaltyProgramResponse, List<ILoyaltyDataItem>> provideUnauthorizedLoyaltyProgramMapper(
            LoyaltyProgramMainScreenModule instance, LoyaltyUnauthorizedMapper mapper) {
        return Preconditions.checkNotNullFromProvides(instance.provideUnauthorizedLoyaltyProgramMapper(mapper));
    }
}
