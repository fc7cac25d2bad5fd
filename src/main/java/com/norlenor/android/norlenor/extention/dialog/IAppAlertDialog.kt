/*
 * Contract for a dialog keeping its builder, layout id and built AlertDialog, with view-building
 * steps.
 */
package com.norlenor.android.norlenor.extention.dialog

import android.view.View
import androidx.appcompat.app.AlertDialog

interface IAppAlertDialog{
    val builder: IAppAlertDialogFactoryBuilder
    val dialogLayout: Int
    var mDialog: AlertDialog?

    fun buildDialog() : AlertDialog
    fun getView(): View
    fun fillView()
}
