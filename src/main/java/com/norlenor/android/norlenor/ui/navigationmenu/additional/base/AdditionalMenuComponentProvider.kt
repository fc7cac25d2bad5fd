/*
 * The application implements this so the fragment can obtain its subcomponent.
 */
package com.norlenor.android.norlenor.ui.navigationmenu.additional.base

interface AdditionalMenuComponentProvider {
    fun provideAdditionalMenuComponent(): AdditionalMenuComponent
}
