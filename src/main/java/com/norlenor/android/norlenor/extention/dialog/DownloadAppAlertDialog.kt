/*
 * Update-download dialog that inflates its own layout, adds current and actual version labels to
 * the base buttons, and fills them from the builder.
 */
package com.norlenor.android.norlenor.extention.dialog

import android.view.View
import android.widget.TextView

import com.norlenor.android.norlenor.R

class DownloadAppAlertDialog(
    override val builder: IAppAlertDialogFactoryBuilder
) : AppAlertDialog(builder) {

    var tvCurrentVersion: TextView? = null
    var tvActualVersion: TextView? = null

    override val dialogLayout = R.layout.dialog_update_download

    override fun getView(): View {
        val view = super.getView()
        tvCurrentVersion = view.findViewById(R.id.tvCurrentVersion)
        tvActualVersion = view.findViewById(R.id.tvActualVersion)

        return view
    }

    override fun fillView() {
        super.fillView()
        tvCurrentVersion?.text = builder.currentVersion
        tvActualVersion?.text = builder.actualVersion

        // For a major update the cancel button is hidden, leaving only the next action, and the
        // non-cancelable dialog cannot be dismissed by the back key either.
        if (builder.isMajorUpdate == true) {
            tvCancel?.visibility = View.GONE
        }
    }
}
