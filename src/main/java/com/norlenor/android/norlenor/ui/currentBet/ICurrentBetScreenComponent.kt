/*
 * A Dagger component that hands out the current-bet screen's presenter and model, which Dagger
 * builds through their injectable constructors.
 */
package com.norlenor.android.norlenor.ui.currentBet

import com.norlenor.android.norlenor.ui.currentBet.mvp.CurrentBetFragmentModel
import com.norlenor.android.norlenor.ui.currentBet.mvp.CurrentBetFragmentPresenter
import dagger.Component

@Component
interface ICurrentBetScreenComponent {

    fun getPresenter(): CurrentBetFragmentPresenter

    fun getModel(): CurrentBetFragmentModel
}
