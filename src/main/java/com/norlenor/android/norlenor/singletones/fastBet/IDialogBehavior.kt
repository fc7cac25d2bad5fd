/*
 * Defines the shared operations of both fast-bet sheet variants: getView builds or binds a sheet,
 * show and hide change its visibility, and onDestroy releases it. The default arguments take the
 * activity from MvpSettingsProvider and cover every DialogLayouts value.
 */
package com.norlenor.android.norlenor.singletones.fastBet

import android.app.Activity
import android.view.View
import com.norlenor.android.norlenor.base.mvp.MvpSettingsProvider

interface IDialogBehavior {
    var isCancelable: Boolean

    fun getView(dialogLayout: DialogLayouts, appActivity: Activity? = MvpSettingsProvider.provideActivity()): View
    fun findCurrentView(viewList: Array<DialogLayouts> = DialogLayouts.values()): View?

    fun show()
    fun hide(viewList: Array<DialogLayouts> = DialogLayouts.values())
    fun onDestroy()

}
