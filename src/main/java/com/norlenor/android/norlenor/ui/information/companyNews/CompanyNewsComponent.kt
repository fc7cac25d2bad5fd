/*
 * Fragment-scoped Dagger subcomponent that injects CompanyNewsFragment; its factory takes no
 * arguments because Dagger can instantiate CompanyNewsModule itself.
 */
package com.norlenor.android.norlenor.ui.information.companyNews

import com.norlenor.android.norlenor.di.fragments.FragmentsScope

import dagger.Subcomponent

@FragmentsScope
@Subcomponent(modules = [CompanyNewsModule::class])
interface CompanyNewsComponent {

    fun inject(fragment: CompanyNewsFragment)

    @Subcomponent.Factory
    interface Factory {
        fun create(): CompanyNewsComponent
    }
}
