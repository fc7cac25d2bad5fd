/*
 * Presenter contract for this screen: loading the super express list and navigating to one item,
 * the rules screen or the last express.
 */
package com.norlenor.android.norlenor.ui.superexpress.superexpressItems.mvp

import com.norlenor.android.norlenor.base.mvp.IPresenter
import com.norlenor.android.norlenor.network.response.TotosSuperExpressItem

interface ISuperExpressPresenter:
    IPresenter<ISuperExpressView, ISuperExpressModel>{

    fun getSuperExpress()
    fun openItem(item: TotosSuperExpressItem)
    fun openRules()
    fun openLastExpress()
}
