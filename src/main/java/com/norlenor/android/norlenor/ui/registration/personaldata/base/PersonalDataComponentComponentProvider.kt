/*
 * Lets callers obtain a PersonalDataComponent without knowing which object builds it.
 */
package com.norlenor.android.norlenor.ui.registration.personaldata.base

interface PersonalDataComponentComponentProvider {

    fun providePersonalDataComponent(): PersonalDataComponent
}
