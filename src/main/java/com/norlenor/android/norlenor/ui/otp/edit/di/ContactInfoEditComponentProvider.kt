/*
 * Single entry point through which callers obtain a ContactInfoEditComponent instance.
 */
package com.norlenor.android.norlenor.ui.otp.edit.di

interface ContactInfoEditComponentProvider {
    fun provideContactInfoEditComponent(): ContactInfoEditComponent
}
