/*
 * Declares the fragment-scoped Dagger subcomponent that injects MessagesFragment with
 * MessagesScreenModule's bindings and is created through a no-argument factory.
 */
package com.norlenor.android.norlenor.ui.messages

import com.norlenor.android.norlenor.di.fragments.FragmentsScope

import dagger.Subcomponent

@FragmentsScope
@Subcomponent(modules = [MessagesScreenModule::class])
interface MessagesScreenComponent {

    fun inject(messagesFragment: MessagesFragment)

    @Subcomponent.Factory
    interface Factory{

        fun create(): MessagesScreenComponent
    }

}
