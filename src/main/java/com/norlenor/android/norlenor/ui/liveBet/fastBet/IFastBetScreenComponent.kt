/*
 * Dagger component exposing the fast-bet presenter and model; the presenter builds it itself only
 * to obtain its model.
 */
package com.norlenor.android.norlenor.ui.liveBet.fastBet

import com.norlenor.android.norlenor.ui.liveBet.fastBet.mvp.FastBetFragmentModel
import com.norlenor.android.norlenor.ui.liveBet.fastBet.mvp.FastBetFragmentPresenter

import dagger.Component

@Component
interface IFastBetScreenComponent{
    val presenter: FastBetFragmentPresenter
    val model: FastBetFragmentModel
}
