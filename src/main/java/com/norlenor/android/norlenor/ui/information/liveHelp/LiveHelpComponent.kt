/*
 * Fragment-scoped Dagger subcomponent that injects both LiveHelpFragment and
 * LiveHelpMessagesFragment, built by a factory that binds a Boolean choosing the support URL.
 */
package com.norlenor.android.norlenor.ui.information.liveHelp

import com.norlenor.android.norlenor.di.fragments.FragmentsScope

import dagger.BindsInstance
import dagger.Subcomponent

@FragmentsScope
@Subcomponent(modules = [LiveHelpModule::class])
interface LiveHelpComponent {

    fun inject(liveHelpFragment: LiveHelpFragment)
    fun inject(liveHelpMessagesFragment: LiveHelpMessagesFragment)

    @Subcomponent.Factory
    interface Factory {
        // The Boolean bound here is what LiveHelpModule.provideService receives as
        // withSpecificParams.
        fun create(
            @BindsInstance isSpecificSupportUrl: Boolean,
        ): LiveHelpComponent
    }
}
