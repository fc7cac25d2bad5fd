/*
 * Contract for building a LiveHelpComponent for a given support URL choice.
 */
package com.norlenor.android.norlenor.ui.information.liveHelp

interface LiveHelpComponentProvider {
    fun provideLiveHelpComponent(isSpecificSupportUrl: Boolean): LiveHelpComponent
}
