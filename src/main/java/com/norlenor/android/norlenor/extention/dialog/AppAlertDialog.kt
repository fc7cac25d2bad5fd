/*
 * Base for the app's alert dialogs: buildDialog lazily creates one non-cancelable AlertDialog,
 * inflates the subclass's dialogLayout through getView, lets fillView wire tvCancel and tvNext to
 * the builder's cancel and next callbacks, and sets the view as the dialog content; the same
 * dialog instance is reused and handed to each callback.
 */
package com.norlenor.android.norlenor.extention.dialog

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.norlenor.android.norlenor.R

abstract class AppAlertDialog(
    override val builder: IAppAlertDialogFactoryBuilder
) : IAppAlertDialog {

    override var mDialog: AlertDialog? = null
    var tvCancel: TextView? = null
    var tvNext: TextView? = null

    override fun getView(): View {
        val dialogView: View = LayoutInflater.from(this.builder.context)
            .inflate(dialogLayout, this.builder.parentView, false)
        tvCancel = dialogView.findViewById(R.id.tvCancel)
        tvNext = dialogView.findViewById(R.id.tvNext)

        return dialogView
    }

    private fun getDialog(): AlertDialog =
        this.mDialog ?: let {
            // Throws NullPointerException if the builder was given no context.
            val context = builder.context!!
            this.mDialog = AlertDialog.Builder(context).setCancelable(false).create()
            this.mDialog!!
        }

    override fun buildDialog(): AlertDialog {
        if (mDialog == null) getDialog()

        val view = getView()
        // Must run after getView, because the button fields are only assigned during inflation.
        fillView()

        mDialog?.setView(view)
        return mDialog!!
    }

    /**
     * Навешивает обработчики нажатий на кнопки диалога
     */
    override fun fillView() {
        tvCancel?.setOnClickListener {
            builder.onCancelAction?.invoke(getDialog())
        }
        tvNext?.setOnClickListener {
            builder.onNextAction?.invoke(getDialog())
        }
    }
}
