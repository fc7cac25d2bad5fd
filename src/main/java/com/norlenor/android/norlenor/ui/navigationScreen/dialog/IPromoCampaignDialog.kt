/*
 * Contract for the promo campaign bottom-sheet dialog. getView builds the view for a layout, show
 * and hide control visibility, and findCurrentView returns what is on screen. isCancelable sets
 * whether users can dismiss it.
 */
package com.norlenor.android.norlenor.ui.navigationScreen.dialog

import android.app.Activity
import android.view.View

import com.norlenor.android.norlenor.base.mvp.MvpSettingsProvider

@Deprecated("Не использовать. Интерфейс был переименован из IDialogBehavior в IPromoCampaignDialog, так как PromoCampaignManager остался единственным классом, который использует его")
interface IPromoCampaignDialog {

    var isCancelable: Boolean
    fun onDestroy()
    /**
     * When no activity is passed, each call fetches one from MvpSettingsProvider. Implementations
     * inherit these default arguments without restating them.
     */
    fun getView(
            dialogLayout: PromoCampaignDialogLayouts,
            appActivity: Activity? = MvpSettingsProvider.provideActivity() as Activity
    ): View
    fun findCurrentView(viewList: Array<PromoCampaignDialogLayouts> = PromoCampaignDialogLayouts.values()): View?
    fun hide(viewList: Array<PromoCampaignDialogLayouts> = PromoCampaignDialogLayouts.values())
    fun show()

}
