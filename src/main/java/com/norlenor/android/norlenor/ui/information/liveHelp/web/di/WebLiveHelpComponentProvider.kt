/*
 * The fragment casts its host activity to this to obtain its injection component.
 */
package com.norlenor.android.norlenor.ui.information.liveHelp.web.di

interface WebLiveHelpComponentProvider {
    fun provideWebLiveHelpComponent(): WebLiveHelpComponent
}
