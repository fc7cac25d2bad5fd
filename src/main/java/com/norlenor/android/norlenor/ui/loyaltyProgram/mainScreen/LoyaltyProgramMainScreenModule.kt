/*
 * Dagger module that supplies the loyalty main screen's network service and its two response
 * mappers. Both mappers bind to the same generic mapper type, so each binding carries a qualifier
 * annotation. The model chooses between them by that qualifier; without the qualifiers Dagger
 * would see a duplicate binding.
 */
package com.norlenor.android.norlenor.ui.loyaltyProgram.mainScreen

import com.norlenor.android.norlenor.dataClasses.loyaltyProgram.ILoyaltyDataItem
import com.norlenor.android.norlenor.mappers.loyaltyProgram.ILoyaltyProgramMapper
import com.norlenor.android.norlenor.mappers.loyaltyProgram.LoyaltyAuthorizedMapper
import com.norlenor.android.norlenor.mappers.loyaltyProgram.LoyaltyUnauthorizedMapper
import com.norlenor.android.norlenor.network.createService
import com.norlenor.android.norlenor.network.response.loyaltyProgram.LoyaltyProgramResponse
import com.norlenor.android.norlenor.network.services.loyaltyProgram.LoyaltyProgramService
import dagger.Module
import dagger.Provides

@Module
class LoyaltyProgramMainScreenModule {

    /**
     * This method has no scope annotation, so each injection builds a new service instance.
     */
    @Provides
    fun provideService(): LoyaltyProgramService = createService(LoyaltyProgramService::class.java, true)

    @AuthorizedLoyaltyProgramMapper
    @Provides
    fun provideAuthorizedLoyaltyProgramMapper(mapper: LoyaltyAuthorizedMapper): ILoyaltyProgramMapper<LoyaltyProgramResponse, List<ILoyaltyDataItem>> = mapper

    @UnauthorizedLoyaltyProgramMapper
    @Provides
    fun provideUnauthorizedLoyaltyProgramMapper(mapper: LoyaltyUnauthorizedMapper): ILoyaltyProgramMapper<LoyaltyProgramResponse, List<ILoyaltyDataItem>> = mapper

}
