/*
 * Dagger bindings that let the account replenishment screens receive the presenter, model and
 * payment system verification as their interfaces.
 */
package com.norlenor.android.norlenor.ui.information.accountReplenishment.mvp

import com.norlenor.android.norlenor.ui.information.accountReplenishment.PaymentSystemVerificationImpl
import dagger.Module
import dagger.Provides

@Module
class AccountReplenishmentModule {

    @Provides
    fun providePresenter(presenter: AccountReplenishmentPresenter): IAccountReplenishmentPresenter =
        presenter

    @Provides
    fun provideModel(model: AccountReplenishmentModel): IAccountReplenishmentModel = model

    /**
     * Dagger supplies PaymentSystemVerificationImpl whenever PaymentSystemVerification is
     * requested.
     */
    @Provides
    fun providePaymentSystemVerification(paymentSystemVerificationImpl: PaymentSystemVerificationImpl): PaymentSystemVerification =
        paymentSystemVerificationImpl
}
