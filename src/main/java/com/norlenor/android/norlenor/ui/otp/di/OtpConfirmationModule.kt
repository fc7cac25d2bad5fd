/*
 * Dagger module that only binds: each method maps a concrete OTP class to the interface requested
 * in the subcomponent's graph, so that interface resolves to this implementation. No method here
 * builds anything, so each parameter type must itself be obtainable elsewhere in the graph, for
 * example through an injectable constructor. Without that, Dagger fails when it generates the
 * component.
 */
package com.norlenor.android.norlenor.ui.otp.di

import com.norlenor.android.norlenor.ui.otp.analytics.IOtpConfirmationAnalytics
import com.norlenor.android.norlenor.ui.otp.analytics.OtpConfirmationAnalytics
import com.norlenor.android.norlenor.ui.otp.mvp.OtpConfirmationModel
import com.norlenor.android.norlenor.ui.otp.mvp.OtpConfirmationPresenter
import com.norlenor.android.norlenor.ui.otp.mvp.base.IOtpConfirmationModel
import com.norlenor.android.norlenor.ui.otp.mvp.base.IOtpConfirmationPresenter
import com.norlenor.android.norlenor.ui.otp.success.IOtpCustomSuccessScreenProvider
import com.norlenor.android.norlenor.ui.otp.success.OtpCustomSuccessScreenProvider
import dagger.Binds
import dagger.Module

@Module
interface OtpConfirmationModule {

    @Binds
    fun bindModel(model: OtpConfirmationModel): IOtpConfirmationModel

    @Binds
    fun bindOtpCustomSuccessScreenProvider(impl: OtpCustomSuccessScreenProvider): IOtpCustomSuccessScreenProvider

    @Binds
    fun bindPresenter(presenter: OtpConfirmationPresenter): IOtpConfirmationPresenter

    @Binds
    fun bindAnalytics(analytics: OtpConfirmationAnalytics): IOtpConfirmationAnalytics
}
