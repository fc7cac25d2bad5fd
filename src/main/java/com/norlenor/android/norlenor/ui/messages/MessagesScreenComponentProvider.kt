/*
 * Contract for a host that hands out the messages screen's Dagger subcomponent.
 */
package com.norlenor.android.norlenor.ui.messages

interface MessagesScreenComponentProvider {

    fun provideMessagesScreenComponent(): MessagesScreenComponent

}
