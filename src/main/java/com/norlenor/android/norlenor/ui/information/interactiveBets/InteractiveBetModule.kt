/*
 * Dagger module mapping the interactive bet presenter and model interfaces to their concrete
 * classes.
 */
package com.norlenor.android.norlenor.ui.information.interactiveBets

import com.norlenor.android.norlenor.ui.information.interactiveBets.mvp.IInteractiveBetModel
import com.norlenor.android.norlenor.ui.information.interactiveBets.mvp.IInteractiveBetPresenter
import com.norlenor.android.norlenor.ui.information.interactiveBets.mvp.InteractiveBetModel
import com.norlenor.android.norlenor.ui.information.interactiveBets.mvp.InteractiveBetPresenter

import dagger.Module
import dagger.Provides

@Module
class InteractiveBetModule {

    /**
     * With no scope here, each request for IInteractiveBetPresenter gets whatever
     * InteractiveBetPresenter Dagger builds for it, a new one unless that class is scoped itself.
     */
    @Provides
    fun providePresenter(presenter: InteractiveBetPresenter): IInteractiveBetPresenter = presenter

    @Provides
    fun provideModel(model: InteractiveBetModel): IInteractiveBetModel = model
}
