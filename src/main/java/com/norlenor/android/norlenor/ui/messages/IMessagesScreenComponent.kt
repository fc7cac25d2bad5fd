/*
 * Dagger component, declared without modules, that hands out the messages screen's model and
 * presenter when asked.
 */
package com.norlenor.android.norlenor.ui.messages

import com.norlenor.android.norlenor.ui.messages.mvp.MessagesFragmentModel
import com.norlenor.android.norlenor.ui.messages.mvp.MessagesFragmentPresenter

import dagger.Component

@Component
interface IMessagesScreenComponent {

    fun getModel(): MessagesFragmentModel
    fun getPresenter(): MessagesFragmentPresenter

}
