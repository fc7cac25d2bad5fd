/*
 * Abstraction through which an AuthPasswordComponent is obtained, hiding how it is built.
 */
package com.norlenor.android.norlenor.ui.auth.password.di

interface AuthPasswordComponentProvider {
    fun provideAuthPasswordComponent(): AuthPasswordComponent
}
