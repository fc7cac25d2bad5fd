/*
 * A fluent builder contract for a leave-alert dialog with title, description, two button texts and
 * two click handlers. Each setter returns the builder so calls chain, and build() yields a plain
 * IDialog.
 */
package com.norlenor.android.norlenor.base.builders.dialogBuilders

interface ILeaveAlertDialogBuilder
        :IDialogBuilder<IDialog>{

    fun setTitleText(title: String):ILeaveAlertDialogBuilder

    fun setDescriptionText(description: String):ILeaveAlertDialogBuilder

    fun setAcceptButtonText(text: String):ILeaveAlertDialogBuilder

    fun setCancelButtonText(text: String):ILeaveAlertDialogBuilder

    // A null handler is accepted here and in the cancel setter.
    fun setOnAcceptClickListener(click: (() -> Unit)?):ILeaveAlertDialogBuilder

    fun setOnCancelClickListener(click: (() -> Unit)?):ILeaveAlertDialogBuilder

}
