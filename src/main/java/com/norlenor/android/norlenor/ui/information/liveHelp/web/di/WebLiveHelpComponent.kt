/*
 * Fragment-scoped Dagger subcomponent, made by its no-argument factory, that supplies the
 * WebLiveHelpModule bindings and fills the injected fields of WebLiveHelpFragment.
 */
package com.norlenor.android.norlenor.ui.information.liveHelp.web.di

import com.norlenor.android.norlenor.di.fragments.FragmentsScope
import com.norlenor.android.norlenor.ui.information.liveHelp.web.WebLiveHelpFragment
import dagger.Subcomponent

@FragmentsScope
@Subcomponent(
    modules = [WebLiveHelpModule::class]
)
interface WebLiveHelpComponent {

    @Subcomponent.Factory
    interface Factory {
        fun create(): WebLiveHelpComponent
    }

    fun inject(fragment: WebLiveHelpFragment)

}
