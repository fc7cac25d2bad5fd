/*
 * Dagger module that hands out SetBetConfirmationUseCaseFacadeImpl wherever
 * SetBetConfirmationUseCaseFacade is injected; Dagger builds the implementation through its
 * @Inject constructor.
 */
package com.norlenor.android.norlenor.ui.betslip.confirmation.di

import com.norlenor.android.norlenor.ui.betslip.confirmation.domain.SetBetConfirmationUseCaseFacade
import com.norlenor.android.norlenor.ui.betslip.confirmation.domain.SetBetConfirmationUseCaseFacadeImpl

import dagger.Binds
import dagger.Module

@Module
interface UseCaseBindsModule {

    @Binds
    fun bindSetBetConfirmationUseCaseFacadeImplToSetBetConfirmationUseCaseFacade(
        facade: SetBetConfirmationUseCaseFacadeImpl
    ): SetBetConfirmationUseCaseFacade
}
