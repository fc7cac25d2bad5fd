/*
 * View contract tying the fast-bet screen to its presenter type.
 */
package com.norlenor.android.norlenor.ui.liveBet.fastBet.mvp

import com.norlenor.android.norlenor.base.mvp.IView

interface IFastBetFragmentView : IView<IFastBetFragmentPresenter>
