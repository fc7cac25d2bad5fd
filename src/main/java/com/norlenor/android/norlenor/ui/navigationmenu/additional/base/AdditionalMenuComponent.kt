/*
 * Dagger subcomponent that injects AdditionalMenuFragment from AdditionalMenuModule; its three
 * constants name the qualifiers that keep the fill-manager bindings apart.
 */
package com.norlenor.android.norlenor.ui.navigationmenu.additional.base

import com.norlenor.android.norlenor.di.fragments.FragmentsScope
import com.norlenor.android.norlenor.ui.navigationmenu.additional.implementation.AdditionalMenuFragment
import dagger.Subcomponent

/**
 * The bindings and the presenter's constructor parameters must both use the same constant for each
 * qualifier.
 */
const val MATCH_CENTER_MENU_TAG = "MATCH_CENTER_MENU_TAG"
const val INFORMATION_MENU_TAG = "INFORMATION_MENU_TAG"
const val ACCOUNT_HISTORY_MENU_TAG = "ACCOUNT_HISTORY_MENU_TAG"

@FragmentsScope
@Subcomponent(modules = [AdditionalMenuModule::class])
interface AdditionalMenuComponent {
    @Subcomponent.Factory
    interface Factory {
        fun create(): AdditionalMenuComponent
    }

    fun inject(fragment: AdditionalMenuFragment)
}
