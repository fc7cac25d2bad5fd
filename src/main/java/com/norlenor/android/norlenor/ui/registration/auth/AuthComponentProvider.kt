/*
 * Gives its implementer a way to hand out an AuthComponent to callers.
 */
package com.norlenor.android.norlenor.ui.registration.auth

interface AuthComponentProvider {

    fun provideAuthComponent(): AuthComponent

}
