/*
 * Implemented by the host activity; the fragment uses it to get its injector.
 */
package com.norlenor.android.norlenor.ui.registration.emailEdit.edit

interface EmailEditComponentProvider {
    fun provideEmailEditComponent(): EmailEditComponent
}
