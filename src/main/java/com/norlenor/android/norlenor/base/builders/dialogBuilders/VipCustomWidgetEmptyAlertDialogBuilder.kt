/*
 * Collects a title, a description, one accept button text and its handler for a
 * VipCustomWidgetEmptyAlertDialog, then builds it with the context and parent ViewGroup from the
 * constructor. It offers no cancel text or cancel handler.
 */
package com.norlenor.android.norlenor.base.builders.dialogBuilders

import android.content.Context
import android.view.ViewGroup
import com.norlenor.android.norlenor.ui.dialogs.VipCustomWidgetEmptyAlertDialog

class VipCustomWidgetEmptyAlertDialogBuilder(
    val context: Context,
    val view: ViewGroup
)
    :IVipCustomWidgetEmptyAlertDialogBuilder{

    /**
     * These start null, and unset ones are handed to the dialog as null.
     */
    private var title: String? = null
    private var description: String? = null
    private var acceptButtonText: String? = null

    private var onAcceptClickListener: (()->Unit)? = null


    override fun setTitleText(title: String): IVipCustomWidgetEmptyAlertDialogBuilder {
        this.title = title
        return this
    }

    override fun setDescriptionText(description: String): IVipCustomWidgetEmptyAlertDialogBuilder {
        this.description = description
        return this
    }    override fun setAcceptButtonText(text: String): IVipCustomWidgetEmptyAlertDialogBuilder {
        this.acceptButtonText = text
        return this
    }

    override fun setOnAcceptClickListener(click: (() -> Unit)?): IVipCustomWidgetEmptyAlertDialogBuilder {
        this.onAcceptClickListener = click
        return this
    }

    /**
     * Each call builds a new dialog from the current field values. The argument order is context,
     * view, title, description, accept text, accept handler.
     */
    override fun build(): IDialog {
        return VipCustomWidgetEmptyAlertDialog(
            context,
            view,
            title,
            description,
            acceptButtonText,
            onAcceptClickListener
        )
    }

}
