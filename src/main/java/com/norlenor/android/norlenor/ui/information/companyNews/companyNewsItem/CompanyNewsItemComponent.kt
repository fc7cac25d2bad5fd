/*
 * Fragment-scoped Dagger subcomponent that injects CompanyNewsItemFragment; its argument-free
 * factory lets Dagger create CompanyNewsItemModule on its own.
 */
package com.norlenor.android.norlenor.ui.information.companyNews.companyNewsItem

import com.norlenor.android.norlenor.di.fragments.FragmentsScope

import dagger.Subcomponent

@FragmentsScope
@Subcomponent(modules = [CompanyNewsItemModule::class])
interface CompanyNewsItemComponent {

    fun inject(fragment: CompanyNewsItemFragment)

    @Subcomponent.Factory
    interface Factory {
        fun create(): CompanyNewsItemComponent
    }
}
