/*
 * Dagger subcomponent that injects InteractiveBetFragment; it carries no scope annotation, so its
 * module's bindings are unscoped.
 */
package com.norlenor.android.norlenor.ui.information.interactiveBets

import dagger.Subcomponent

@Subcomponent(modules = [InteractiveBetModule::class])
interface InteractiveBetComponent {

    fun inject(interactiveBetFragment: InteractiveBetFragment)

    @Subcomponent.Factory
    interface Factory {
        fun create(): InteractiveBetComponent
    }
}
