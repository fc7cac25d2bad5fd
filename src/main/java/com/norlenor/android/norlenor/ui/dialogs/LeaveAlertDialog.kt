/*
 * Wraps an AlertDialog around an inflated leave-page layout and sets the title, description and
 * two button labels only where a non-null value is given, so a null keeps the layout's own text.
 * Each button first dismisses the dialog and then runs its optional callback; with no callback it
 * only dismisses. All wiring happens in the constructor, so callers just construct it and use show
 * and dismiss through IDialog.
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

class LeaveAlertDialog(
    context: Context,
    view: ViewGroup,
    title: String?,
    description: String?,
    acceptButtonText: String?,
    cancelButtonText: String?,
    onAcceptClickListener: (() -> Unit)?,
    onCancelClickListener: (() -> Unit)?
): IDialog {

    private val leaveAlertDialog: AlertDialog = AlertDialog.Builder(context).create()
    /**
     * The parent is passed only for layout params (attachToRoot is false); the dialog, not the
     * parent, ends up hosting the view.
     */
    private val leaveDialogView: View = LayoutInflater.from(context).inflate(R.layout.dialog_registration_leave_page, view, false)
    private val titleView: TextView = leaveDialogView.findViewById<TextView>(R.id.tvLeavePageTitle)
    private val descriptionView: TextView = leaveDialogView.findViewById<TextView>(R.id.tvFirstDescription)
    private val acceptButtonView: TextView = leaveDialogView.findViewById<TextView>(R.id.tvOKButton)
    private val cancelButtonView: TextView = leaveDialogView.findViewById<TextView>(R.id.tvCancelButton)

    private fun defaultClickListener() {
        leaveAlertDialog.dismiss()
    }

    init {
        title?.let { titleView.text = title }
        description?.let { descriptionView.text = description }
        acceptButtonText?.let { acceptButtonView.text = acceptButtonText }
        cancelButtonText?.let { cancelButtonView.text = cancelButtonText }
        // let returns Unit when the callback is non-null, so the elvis branch runs only for a null
        // callback and installs a dismiss-only listener; either way the button always closes the
        // dialog.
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
        // The custom layout must be set before show is called for the dialog to display it.
        leaveAlertDialog.setView(leaveDialogView)
    }

    override fun show() {
        leaveAlertDialog.show()
    }

    override fun dismiss() {
        leaveAlertDialog.dismiss()
    }

}
