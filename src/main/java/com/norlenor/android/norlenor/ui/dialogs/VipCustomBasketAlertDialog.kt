/*
 * Builds an AlertDialog from an inflated basket layout, replacing the title, description and
 * button labels only when the given value is non-null. Each button dismisses the dialog and then
 * runs its optional callback, or only dismisses when that callback is null. An optional dismiss
 * listener is attached to the dialog itself, so it reacts to every dismissal: after either button,
 * after dismiss(), and when the dialog is cancelled.
 */
package com.norlenor.android.norlenor.ui.dialogs

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.builders.dialogBuilders.IDialog

class VipCustomBasketAlertDialog(
    context: Context,
    view: ViewGroup,
    title: String?,
    description: String?,
    acceptButtonText: String?,
    cancelButtonText: String?,
    onAcceptClickListener: (() -> Unit)?,
    onCancelClickListener: (() -> Unit)?,
    onDismissListener: (() -> Unit)?
): IDialog {

    private val alertDialog: AlertDialog = AlertDialog.Builder(context).create()
    private val dialogView: View = LayoutInflater.from(context).inflate(R.layout.dialog_basket_vip_custom, view, false)
    private val titleView: TextView = dialogView.findViewById<TextView>(R.id.tvTitle)
    private val descriptionView: TextView = dialogView.findViewById<TextView>(R.id.tvDescription)
    private val acceptButtonView: TextView = dialogView.findViewById<TextView>(R.id.tvOkButton)
    private val cancelButtonView: TextView = dialogView.findViewById<TextView>(R.id.tvCancelButton)

    private fun defaultClickListener() {
        alertDialog.dismiss()
    }

    init {
        title?.let { titleView.text = title }
        description?.let { descriptionView.text = description }
        acceptButtonText?.let { acceptButtonView.text = acceptButtonText }
        cancelButtonText?.let { cancelButtonView.text = cancelButtonText }
        // When the callback is non-null, let yields Unit, which skips the elvis fallback; a null
        // callback falls through to the dismiss-only listener.
        onAcceptClickListener?.let {
            acceptButtonView.setOnClickListener {
                defaultClickListener()
                onAcceptClickListener()
            }
        } ?: acceptButtonView.setOnClickListener { defaultClickListener() }
        onCancelClickListener?.let {
            cancelButtonView.setOnClickListener {
                defaultClickListener()
                onCancelClickListener()
            }
        } ?: cancelButtonView.setOnClickListener { defaultClickListener() }
            // Because the button handlers dismiss first, pressing a button triggers both this
            // listener and that button's callback.
            onDismissListener?.let {
                alertDialog.setOnDismissListener {
                    onDismissListener()
                }
            }
        alertDialog.setView(dialogView)
    }

    override fun show() {
        alertDialog.show()
    }

    override fun dismiss() {
        alertDialog.dismiss()
    }
}
