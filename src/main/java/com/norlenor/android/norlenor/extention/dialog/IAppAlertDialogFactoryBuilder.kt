/*
 * Collects what a dialog needs before it is built: a context and parent view, a dialog type, two
 * callbacks that receive the AlertDialog, and update details (description lines, current and
 * actual version, major-update flag). Each setter returns the builder so calls can be chained.
 * Dialog classes read these fields back through their builder property when filling their views,
 * so values set here feed straight into the visible text.
 */
package com.norlenor.android.norlenor.extention.dialog

import android.content.Context
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog

interface IAppAlertDialogFactoryBuilder {
    var context: Context?
    var parentView: ViewGroup?
    var type: AppAlertDialogType?
    var onNextAction: ((alertDiealog: AlertDialog) -> Unit)?
    var onCancelAction: ((alertDiealog: AlertDialog) -> Unit)?
    var updateDescription: ArrayList<String>?
    var currentVersion: String?
    var actualVersion: String?
    var isMajorUpdate: Boolean?
    fun setContext(context: Context?): IAppAlertDialogFactoryBuilder
    fun setParentView(parentView: ViewGroup?): IAppAlertDialogFactoryBuilder
    fun setType(type: AppAlertDialogType?): IAppAlertDialogFactoryBuilder
    fun setOnNextAction(onNextAction: ((alertDiealog: AlertDialog) -> Unit)?): IAppAlertDialogFactoryBuilder
    fun setOnCancelAction(onCancelAction: ((alertDiealog: AlertDialog) -> Unit)?): IAppAlertDialogFactoryBuilder
    fun setUpdateDescription(updateDescription: ArrayList<String>): IAppAlertDialogFactoryBuilder
    fun setCurrentVersion(currentVersion: String): IAppAlertDialogFactoryBuilder
    fun setActualVersion(actualVersion: String): IAppAlertDialogFactoryBuilder
    fun setIsMajorUpdate(isMajorUpdate: Boolean): IAppAlertDialogFactoryBuilder

    /**
     * Ends the chain, turning the stored settings into an IAppAlertDialog.
     */
    fun build(): IAppAlertDialog
}
