/*
 * Dagger component without modules that hands out the bought-bet screen's model and presenter,
 * both built through their @Inject constructors; the presenter builds this component to get its
 * model.
 */
package com.norlenor.android.norlenor.ui.basket.bought

import com.norlenor.android.norlenor.ui.basket.bought.mvp.BoughtBetFragmentModel
import com.norlenor.android.norlenor.ui.basket.bought.mvp.BoughtBetFragmentPresenter

import dagger.Component

@Component
interface IBoughtBetScreenComponent {
    fun getModel(): BoughtBetFragmentModel
    fun getPresenter(): BoughtBetFragmentPresenter

    /** How the application graph makes the screen's component. */
    interface Factory {
        fun create(): IBoughtBetScreenComponent
    }
}
