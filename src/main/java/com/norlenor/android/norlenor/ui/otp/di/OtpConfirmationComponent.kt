/*
 * Dagger subcomponent in fragment scope that joins the OTP confirmation bindings with the
 * email-edit bindings. It is built through a factory with no arguments, and inject fills the
 * fragment's fields from that graph.
 */
package com.norlenor.android.norlenor.ui.otp.di

import com.norlenor.android.norlenor.di.fragments.FragmentsScope
import com.norlenor.android.norlenor.ui.otp.OtpConfirmationFragment
import dagger.Subcomponent

@Subcomponent(
    modules = [
        OtpConfirmationModule::class,
        SegmentSpecificOptConfirmationModule::class
    ]
)
@FragmentsScope
interface OtpConfirmationComponent {

    @Subcomponent.Factory
    interface Factory {
        fun create(): OtpConfirmationComponent
    }

    fun inject(fragment: OtpConfirmationFragment)

}
