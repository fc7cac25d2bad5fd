/*
 * A Dagger subcomponent in FragmentsScope, built from SearchScreenModule through its no-argument
 * Factory. It injects SearchFragment and SearchSubFragment, and fragments injected from the same
 * component instance share its scoped bindings.
 */
package com.norlenor.android.norlenor.ui.search.mvp

import com.norlenor.android.norlenor.di.fragments.FragmentsScope
import com.norlenor.android.norlenor.ui.search.SearchFragment
import com.norlenor.android.norlenor.ui.search.SearchSubFragment

import dagger.Subcomponent

@FragmentsScope
@Subcomponent(
    modules = [SearchScreenModule::class]
)
interface SearchScreenComponent {

    @Subcomponent.Factory
    interface Factory {

        fun create(): SearchScreenComponent
    }

    fun inject(fragment: SearchFragment)
    fun inject(fragment: SearchSubFragment)
}
