/*
 * Binds the messages screen's presenter and model interfaces to their concrete classes inside
 * FragmentsScope, so one component instance, and the fragment it injects, reuses a single
 * presenter and a single model.
 */
package com.norlenor.android.norlenor.ui.messages

import com.norlenor.android.norlenor.di.fragments.FragmentsScope
import com.norlenor.android.norlenor.ui.messages.mvp.IMessagesFragmentModel
import com.norlenor.android.norlenor.ui.messages.mvp.IMessagesFragmentPresenter
import com.norlenor.android.norlenor.ui.messages.mvp.MessagesFragmentModel
import com.norlenor.android.norlenor.ui.messages.mvp.MessagesFragmentPresenter

import dagger.Module
import dagger.Provides

@Module
class MessagesScreenModule {

    /**
     * The concrete instance arrives as a parameter and is returned unchanged, so injection points
     * only see the interface type.
     */
    @FragmentsScope
    @Provides
    fun providePresenter(messagesFragmentPresenter: MessagesFragmentPresenter): IMessagesFragmentPresenter{
        return messagesFragmentPresenter
    }

    @FragmentsScope
    @Provides
    fun provideModel(messagesFragmentModel: MessagesFragmentModel): IMessagesFragmentModel{
        return messagesFragmentModel
    }

}
