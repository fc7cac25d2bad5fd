/*
 * Gives callers a way to obtain the bottom sheet's Dagger subcomponent.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.registrationDialog

interface RegistrationBottomSheetComponentProvider {
    fun provideRegistrationBottomSheetComponent(): RegistrationBottomSheetComponent
}
