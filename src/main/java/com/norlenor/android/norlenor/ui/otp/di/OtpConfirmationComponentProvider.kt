/*
 * Lets an implementer hand out the OTP confirmation subcomponent.
 */
package com.norlenor.android.norlenor.ui.otp.di

interface OtpConfirmationComponentProvider {
    fun provideOtpConfirmationComponent(): OtpConfirmationComponent
}
