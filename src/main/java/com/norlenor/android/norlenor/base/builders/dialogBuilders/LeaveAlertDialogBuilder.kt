/*
 * Collects the texts and click handlers for a LeaveAlertDialog in nullable fields through chained
 * setters. build() then passes them, with the context and parent ViewGroup given at construction,
 * to the dialog's constructor. No setter is required before build().
 */
package com.norlenor.android.norlenor.base.builders.dialogBuilders

import android.content.Context
import android.view.ViewGroup
import com.norlenor.android.norlenor.ui.dialogs.LeaveAlertDialog

class LeaveAlertDialogBuilder(
    val context: Context,
    val view: ViewGroup
)
    :ILeaveAlertDialogBuilder{

    /**
     * Each field starts as null, and any field left unset reaches LeaveAlertDialog as null.
     */
    private var title: String? = null
    private var description: String? = null
    private var acceptButtonText: String? = null
    private var cancelButtonText: String? = null

    private var onAcceptClickListener: (()->Unit)? = null
    private var onCancelClickListener: (()->Unit)? = null


    /**
     * Calling a setter again overwrites the earlier value, so the last call before build() wins.
     */
    override fun setTitleText(title: String): ILeaveAlertDialogBuilder {
        this.title = title
        return this
    }

    override fun setDescriptionText(description: String): ILeaveAlertDialogBuilder {
        this.description = description
        return this
    }    override fun setAcceptButtonText(text: String): ILeaveAlertDialogBuilder {
        this.acceptButtonText = text
        return this
    }
    override fun setCancelButtonText(text: String): ILeaveAlertDialogBuilder {
        this.cancelButtonText = text
        return this
    }
    override fun setOnAcceptClickListener(click: (() -> Unit)?): ILeaveAlertDialogBuilder {
        this.onAcceptClickListener = click
        return this
    }
    override fun setOnCancelClickListener(click: (() -> Unit)?): ILeaveAlertDialogBuilder {
        this.onCancelClickListener = click
        return this
    }

    /**
     * Each call makes a new LeaveAlertDialog from the fields' current values. Setters called
     * afterwards change only dialogs built later, and two builds share the same handler lambdas.
     */
    override fun build(): IDialog {
        return LeaveAlertDialog(
            context,
            view,
            title,
            description,
            acceptButtonText,
            cancelButtonText,
            onAcceptClickListener,
            onCancelClickListener
        )
    }

}
