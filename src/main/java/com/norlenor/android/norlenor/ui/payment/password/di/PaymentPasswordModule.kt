/*
 * Wires the dialog's MVP layers by mapping each interface that the presenter, model and analytics
 * are requested by to its injectable class. The included dependencies module adds app info and
 * clipboard, and every binding lives inside the fragment-scoped subcomponent.
 */
package com.norlenor.android.norlenor.ui.payment.password.di

import com.norlenor.android.norlenor.ui.payment.password.analytics.IPaymentPasswordAnalytics
import com.norlenor.android.norlenor.ui.payment.password.analytics.PaymentPasswordAnalytics
import com.norlenor.android.norlenor.ui.payment.password.mvp.PaymentPasswordModel
import com.norlenor.android.norlenor.ui.payment.password.mvp.PaymentPasswordPresenter
import com.norlenor.android.norlenor.ui.payment.password.mvp.base.IPaymentPasswordModel
import com.norlenor.android.norlenor.ui.payment.password.mvp.base.IPaymentPasswordPresenter

import dagger.Binds
import dagger.Module

@Module(includes = [PaymentPasswordDependenciesModule::class])
interface PaymentPasswordModule {

    /**
     * PaymentPasswordPresenter's constructor asks for IPaymentPasswordModel and
     * IPaymentPasswordAnalytics, so dropping either binding below breaks the graph.
     */
    @Binds
    fun providePresenter(presenter: PaymentPasswordPresenter): IPaymentPasswordPresenter

    @Binds
    fun provideModel(model: PaymentPasswordModel): IPaymentPasswordModel

    @Binds
    fun provideAnalytics(analytics: PaymentPasswordAnalytics): IPaymentPasswordAnalytics

}
