/*
 * Lets the host activity supply the component that the fragment's onCreate injects from.
 */
package com.norlenor.android.norlenor.ui.registration.emailEdit.conformation

interface EmailEditConformationComponentProvider {
    fun provideEmailEditConformationComponent(): EmailEditConformationComponent
}
