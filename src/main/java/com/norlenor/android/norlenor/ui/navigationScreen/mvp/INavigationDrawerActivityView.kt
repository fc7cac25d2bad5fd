/*
 * Navigation drawer view contract: it holds a replaceable BetslipUnifyingController and is told,
 * through a boolean flag, whether the betslip should be hidden.
 */
package com.norlenor.android.norlenor.ui.navigationScreen.mvp

import com.norlenor.android.norlenor.base.mvp.IView
import com.norlenor.android.norlenor.ui.navigationScreen.BetslipUnifyingController

interface INavigationDrawerActivityView : IView<INavigationDrawerActivityPresenter> {

    var betslipUnifyingController: BetslipUnifyingController

    fun isNeedToHideTheBetslip(isNeedToHide: Boolean)

}
