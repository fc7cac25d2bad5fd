/*
 * Single-button AlertDialog over an inflated layout: the title, description and button label are
 * replaced only when non-null. The button always dismisses the dialog before running the optional
 * accept callback. No dismiss or cancel listener is set, so closing the dialog any other way runs
 * no callback.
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

class VipCustomWidgetEmptyAlertDialog(
    context: Context,
    view: ViewGroup,
    title: String?,
    description: String?,
    acceptButtonText: String?,
    onAcceptClickListener: (() -> Unit)?
): IDialog {

    private val vipCustomWidgetEmptyAlertDialog: AlertDialog = AlertDialog.Builder(context).create()
    private val vipCustomWidgetEmptyAlertDialogView: View = LayoutInflater.from(context).inflate(R.layout.dialog_current_empty_vip_custom, view, false)
    private val titleView: TextView = vipCustomWidgetEmptyAlertDialogView.findViewById<TextView>(R.id.tvTitle)
    private val descriptionView: TextView = vipCustomWidgetEmptyAlertDialogView.findViewById<TextView>(R.id.tvDescription)
    private val acceptButtonView: TextView = vipCustomWidgetEmptyAlertDialogView.findViewById<TextView>(R.id.tvOkButton)

    private fun defaultClickListener() {
        vipCustomWidgetEmptyAlertDialog.dismiss()
    }

    init {
        title?.let { titleView.text = title }
        description?.let { descriptionView.text = description }
        acceptButtonText?.let { acceptButtonView.text = acceptButtonText }
        // For a non-null callback, let returns Unit and the elvis is skipped; for null, the elvis
        // installs a listener that only dismisses, so the button is never left without a handler.
        onAcceptClickListener?.let {
            acceptButtonView.setOnClickListener {
                defaultClickListener()
                onAcceptClickListener()
            }
        } ?: acceptButtonView.setOnClickListener { defaultClickListener() }
        // The view must be attached before show, or the dialog opens without this layout.
        vipCustomWidgetEmptyAlertDialog.setView(vipCustomWidgetEmptyAlertDialogView)
    }

    override fun show() {
        vipCustomWidgetEmptyAlertDialog.show()
    }

    override fun dismiss() {
        vipCustomWidgetEmptyAlertDialog.dismiss()
    }

}
