/*
 * Dagger subcomponent for the online form screen, under FragmentsScope. Its factory binds the
 * given Context into the graph. inject then fills the fragment's injected fields from bindings in
 * the two listed modules.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step4onlineform.base

import android.content.Context
import com.norlenor.android.norlenor.di.fragments.FragmentsScope
import com.norlenor.android.norlenor.ui.registration.registrationV3.step4onlineform.impl.RegistrationStep4OnlineFormFragment
import dagger.BindsInstance
import dagger.Subcomponent

@FragmentsScope
@Subcomponent(modules = [
    RegistrationStep4OnlineFormModule::class,
    RegistrationStep4OnlineFormServiceModule::class
])
interface RegistrationStep4OnlineFormComponent {

    fun inject(fragment: RegistrationStep4OnlineFormFragment)

    @Subcomponent.Factory
    interface Factory {
        fun create(@BindsInstance context: Context): RegistrationStep4OnlineFormComponent
    }

}
