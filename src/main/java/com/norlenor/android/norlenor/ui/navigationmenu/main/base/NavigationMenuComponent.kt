/*
 * Dagger subcomponent that injects NavigationMenuFragment, using the menu bindings together with
 * the search analytics module.
 */
package com.norlenor.android.norlenor.ui.navigationmenu.main.base

import com.norlenor.android.norlenor.di.fragments.FragmentsScope
import com.norlenor.android.norlenor.ui.navigationmenu.main.implementation.NavigationMenuFragment
import com.norlenor.android.norlenor.ui.search.analytics.SearchAnalyticsBaseModule
import dagger.Subcomponent

/**
 * FragmentsScope makes a scoped binding shared within one created component. Each component from
 * Factory.create gets its own instances.
 */
@FragmentsScope
@Subcomponent(
    modules = [
        NavigationMenuModule::class,
        SearchAnalyticsBaseModule::class,
    ]
)
interface NavigationMenuComponent {

    fun inject(fragment: NavigationMenuFragment)

    @Subcomponent.Factory
    interface Factory {
        fun create(): NavigationMenuComponent
    }
}
