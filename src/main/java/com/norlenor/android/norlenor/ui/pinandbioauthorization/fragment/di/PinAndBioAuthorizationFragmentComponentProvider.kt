/*
 * Implemented by the application object; the fragment casts its application to this type to obtain
 * a component.
 */
package com.norlenor.android.norlenor.ui.pinandbioauthorization.fragment.di

interface PinAndBioAuthorizationFragmentComponentProvider {
    fun providePinAndBioAuthorizationFragmentComponent(): PinAndBioAuthorizationFragmentComponent
}
