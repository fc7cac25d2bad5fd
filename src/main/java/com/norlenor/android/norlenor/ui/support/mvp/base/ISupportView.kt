/*
 * Screen-side actions the presenter can trigger: opening external apps for each contact channel,
 * confirming a copy, and rendering a SupportMenu.
 */
package com.norlenor.android.norlenor.ui.support.mvp.base

import com.norlenor.android.norlenor.base.mvp.IView
import com.norlenor.android.norlenor.ui.support.uientities.SupportMenu

interface ISupportView : IView<ISupportPresenter> {
    fun openDialerApp(phone: String)
    fun openEmailApp(email: String)
    fun openTelegramApp(telegramLink: String)
    fun openViberApp(viberPhone: String)
    fun showCopiedMessage()
    fun showContent(content: SupportMenu)
}
