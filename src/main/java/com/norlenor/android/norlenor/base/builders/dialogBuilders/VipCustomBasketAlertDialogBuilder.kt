/*
 * Gathers the texts and the accept, cancel and dismiss handlers for a VipCustomBasketAlertDialog
 * through chained setters. build() hands them, with the context and parent ViewGroup, to that
 * dialog's constructor. It mirrors LeaveAlertDialogBuilder but adds a dismiss handler.
 */
package com.norlenor.android.norlenor.base.builders.dialogBuilders

import android.content.Context
import android.view.ViewGroup
import com.norlenor.android.norlenor.ui.dialogs.VipCustomBasketAlertDialog

class VipCustomBasketAlertDialogBuilder(
    val context: Context,
    val view: ViewGroup
)
    :IVipCustomBasketAlertDialogBuilder{

    /**
     * All values start null, and whatever is not set before build() is passed on as null.
     */
    private var title: String? = null
    private var description: String? = null
    private var acceptButtonText: String? = null
    private var cancelButtonText: String? = null

    private var onAcceptClickListener: (()->Unit)? = null
    private var onCancelClickListener: (()->Unit)? = null
    /**
     * Holds the handler from setOnDismissListener and is passed as the dialog constructor's last
     * argument.
     */
    private var onnDismissListener: (()->Unit)? = null


    override fun setTitleText(title: String): IVipCustomBasketAlertDialogBuilder {
        this.title = title
        return this
    }

    override fun setDescriptionText(description: String): IVipCustomBasketAlertDialogBuilder {
        this.description = description
        return this
    }    override fun setAcceptButtonText(text: String): IVipCustomBasketAlertDialogBuilder {
        this.acceptButtonText = text
        return this
    }
    override fun setCancelButtonText(text: String): IVipCustomBasketAlertDialogBuilder {
        this.cancelButtonText = text
        return this
    }
    override fun setOnAcceptClickListener(click: (() -> Unit)?): IVipCustomBasketAlertDialogBuilder {
        this.onAcceptClickListener = click
        return this
    }
    override fun setOnCancelClickListener(click: (() -> Unit)?): IVipCustomBasketAlertDialogBuilder {
        this.onCancelClickListener = click
        return this
    }

    /**
     * Stores the lambda as onnDismissListener. A repeated call replaces the earlier one, and null
     * clears it.
     */
    override fun setOnDismissListener(click: (() -> Unit)?): IVipCustomBasketAlertDialogBuilder {
        this.onnDismissListener = click
        return this
    }

    /**
     * Every call constructs a fresh VipCustomBasketAlertDialog. Argument order must match that
     * constructor: context, view, four texts, then accept, cancel and dismiss handlers.
     */
    override fun build(): IDialog {
        return VipCustomBasketAlertDialog(
            context,
            view,
            title,
            description,
            acceptButtonText,
            cancelButtonText,
            onAcceptClickListener,
            onCancelClickListener,
            onnDismissListener
        )
    }

}
