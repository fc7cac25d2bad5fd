/*
 * Contract for a balance widget that can be shown or hidden.
 */
package com.norlenor.android.norlenor.extention.customView.widgetNewBalance.mvp

interface IWidgetNewBalanceView {
    fun show()
    fun hide()
}
