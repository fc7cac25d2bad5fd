/*
 * Fluent builder that collects the settings for an app alert dialog and then turns them into a
 * concrete dialog. Each setter stores its argument and returns the builder, so calls can be
 * chained. The built dialog keeps this builder and reads the context, parent view, callbacks and
 * version fields from it when its view is created, so they must be set before build. build picks
 * the dialog class from type, and a null type, UNDEFINED or any type without a branch throws
 * AppAlertDialogException. No setter checks its input, so a missing context fails only later, when
 * the dialog itself is created.
 */
package com.norlenor.android.norlenor.extention.dialog

import android.content.Context
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog

import java.util.ArrayList

open class AppAlertDialogFactoryBuilder: IAppAlertDialogFactoryBuilder {
    override var onNextAction: ((dialog: AlertDialog) -> Unit)? = null
    override var onCancelAction: ((dialog: AlertDialog) -> Unit)? = null
    override var type: AppAlertDialogType? = null
    override var context: Context? = null
    override var parentView: ViewGroup? = null
    /**
     * DownloadAppAlertDialog compares this with true, so leaving it null there has the same effect
     * as false.
     */
    override var isMajorUpdate: Boolean? = null
    override var updateDescription: ArrayList<String>? = null
    override var currentVersion: String? = null
    override var actualVersion: String? = null

    override fun setOnNextAction(onNextAction: ((dialog: AlertDialog) -> Unit)?): IAppAlertDialogFactoryBuilder {
        this.onNextAction = onNextAction
        return this
    }

    override fun setOnCancelAction(onCancelAction: ((dialog: AlertDialog) -> Unit)?): IAppAlertDialogFactoryBuilder {
        this.onCancelAction = onCancelAction
        return this
    }

    override fun setType(type: AppAlertDialogType?): IAppAlertDialogFactoryBuilder {
        this.type = type
        return this
    }

    override fun setContext(context: Context?): IAppAlertDialogFactoryBuilder {
        this.context = context
        return this
    }

    override fun setParentView(parentView: ViewGroup?): IAppAlertDialogFactoryBuilder {
        this.parentView = parentView
        return this
    }

    override fun setIsMajorUpdate(isMajorUpdate: Boolean): IAppAlertDialogFactoryBuilder {
        this.isMajorUpdate = isMajorUpdate
        return this
    }

    override fun setUpdateDescription(updateDescription: ArrayList<String>): IAppAlertDialogFactoryBuilder {
        this.updateDescription = updateDescription
        return this
    }

    override fun setCurrentVersion(currentVersion: String): IAppAlertDialogFactoryBuilder {
        this.currentVersion = currentVersion
        return this
    }

    override fun setActualVersion(actualVersion: String): IAppAlertDialogFactoryBuilder {
        this.actualVersion = actualVersion
        return this
    }

    /**
     * Example: setType(UPDATE_DOWNLOAD) yields a DownloadAppAlertDialog, while setType(UNDEFINED)
     * throws with the message CURRENT_TYPE_NOT_FOUND_EXCEPTION.
     */
    override fun build(): IAppAlertDialog {
        return when (type) {
            AppAlertDialogType.UPDATE_AVAILABLE -> UpdateAvailableAppAlertDialog(this)
            AppAlertDialogType.UPDATE_DOWNLOAD -> DownloadAppAlertDialog(this)
            AppAlertDialogType.LIVE_HELP_SEND_EMAIL -> LiveHelpSendHistoryAppAlertDialog(this)
            AppAlertDialogType.LIVE_HELP_IS_OPEN -> LiveHelpIsOpenAppAlertDialog(this)
            else -> throw AppAlertDialogException(AppAlertDialogExceptionType.CURRENT_TYPE_NOT_FOUND_EXCEPTION)
        }
    }
}
