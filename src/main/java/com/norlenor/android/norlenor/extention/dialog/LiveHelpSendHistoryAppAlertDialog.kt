/*
 * Drives a live-help dialog with an email field that later reports sending progress and outcome.
 * getView takes the base view and stores the email field, clear icon, texts, image and progress
 * bar in fields, and fillView wires the clear icon. The caller then moves the dialog between
 * states with showProgress followed by success, failed or netwotkDisconnected. These state methods
 * rely on getView having run, since until then the fields are null and their safe calls do
 * nothing.
 */
package com.norlenor.android.norlenor.extention.dialog

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.norlenor.android.norlenor.R
import com.google.android.material.textfield.TextInputLayout
import com.norlenor.android.norlenor.extention.gone
import com.norlenor.android.norlenor.extention.visible

class LiveHelpSendHistoryAppAlertDialog(override val builder: IAppAlertDialogFactoryBuilder) : AppAlertDialog(builder) {
    override val dialogLayout = R.layout.dialog_live_help_send_history

    var etEmail: EditText? = null
    var ivClear: ImageView? = null
    var tvContent: TextView? = null
    var imageView: ImageView? = null
    var progressBar: ProgressBar? = null
    var textInputLayout:TextInputLayout? = null
    var tvTitle: TextView? = null

    override fun getView(): View {
        val view = super.getView()
        etEmail = view.findViewById(R.id.etEmail)
        ivClear = view.findViewById(R.id.ivClear)
        tvContent = view.findViewById(R.id.tvContent)
        progressBar = view.findViewById(R.id.progressBar)
        textInputLayout = view.findViewById(R.id.textInputLayout)
        tvTitle = view.findViewById(R.id.tvTitle)
        imageView = view.findViewById(R.id.imageView)
        return view
    }

    override fun fillView() {
        super.fillView()
        // A tap on the clear icon empties the email field; the dialog is not touched.
        ivClear?.setOnClickListener {
            etEmail?.setText("")
        }
    }

    /**
     * Applies gone() to both buttons, the input layout and the image, and visible() to the
     * progress bar, then shows the progress title and text.
     */
    fun showProgress(){
        tvCancel.gone()
        textInputLayout.gone()
        imageView.gone()
        tvNext.gone()
        progressBar.visible()
        tvTitle?.setText(R.string.live_help_progress_title)
        tvContent?.setText(R.string.live_help_progress_content)
    }

    /**
     * After showProgress, cancel, input and image stay as that call left them; the next button is
     * relabeled and its listener replaced so a tap cancels the dialog.
     */
    fun success(){
        tvContent.gone()
        progressBar.gone()
        tvNext.visible()
        tvTitle?.setText(R.string.live_help_success_send_title)
        tvNext?.setText(R.string.live_help_success_send_btn)
        tvNext?.setOnClickListener {
            mDialog?.cancel()
        }

    }

    /**
     * Restores the controls showProgress hid, but leaves the next button's text and click listener
     * as they were.
     */
    fun failed(){
        tvCancel.visible()
        textInputLayout.visible()
        imageView.visible()
        tvNext.visible()
        progressBar.gone()
        tvTitle?.setText(R.string.live_help_failed_send_title)
        tvContent?.setText(R.string.live_help_failed_send_content)
    }

    /**
     * Mirrors success step for step, but sets the network-failure title.
     */
    fun netwotkDisconnected(){
        tvContent.gone()
        progressBar.gone()
        tvNext.visible()
        tvTitle?.setText(R.string.live_help_failed_network_send_title)
        tvNext?.setText(R.string.live_help_success_send_btn)
        tvNext?.setOnClickListener {
            mDialog?.cancel()
        }
    }
}
