/*
 * Shows a snackbar pinned to the top of the screen, with an inflated custom layout in place of the
 * default text. The message goes into the layout's title, the background switches between error
 * and success colours, and the title is padded down by the status-bar inset. The snackbar's own
 * view then loses its padding and margins and is stretched to the decor view's width.
 */
package com.norlenor.android.norlenor.ui.bet

import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat

import com.norlenor.android.norlenor.R
import com.google.android.material.snackbar.Snackbar
import com.pelrora.new_ui_core_base_molecule.databinding.BetslipTopSnackbarBinding

object BetSnackbarTop {

    fun show(decorView: View, message: String, isError: Boolean = false, snackBarDuration: Int = Snackbar.LENGTH_SHORT) {
        // The built-in text stays empty, because the message appears only in the inflated layout
        // added below.
        val snackbar = Snackbar.make(decorView, "", snackBarDuration)
        val snackbarBinding =  BetslipTopSnackbarBinding.bind(
            LayoutInflater.from(decorView.context).inflate(R.layout.snackbar_top, null)
        )

        snackbarBinding.tvSnackbarTitle.text = message

        val backgroundColor = if(isError) R.color.snackbar_top_error_background else R.color.snackbar_top_success_background
        snackbarBinding.snackbarContainer.setBackgroundColor(
            ContextCompat.getColor(decorView.context, backgroundColor)
        )
        snackbarBinding.tvSnackbarTitle.setPadding(0, getInsetTop(decorView), 0, 0)

        (snackbar.view as? Snackbar.SnackbarLayout)?.addView(snackbarBinding.root)

        val view = snackbar.view

        view.setPadding(0, 0, 0, 0)

        // This is null when the params are not FrameLayout ones; every change below is then
        // skipped and the original params stay in place.
        val params = view.layoutParams as? FrameLayout.LayoutParams
        params?.width = decorView.width
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        params?.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
        params?.setMargins(0, 0, 0, 0)

        view.layoutParams = params ?: view.layoutParams

        snackbar.show()
    }

    /**
     * Returns 0 when the view has no root insets yet, as before it is attached. On API 30 and
     * later, the status-bar height is counted even while the bar is hidden.
     */
    private fun getInsetTop(view: View): Int {
        val insets = view.rootWindowInsets
        if (insets != null) {
            val paddingTop = if (Build.VERSION.SDK_INT >= 30) {
                insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.statusBars()).top
            } else {
                insets.stableInsetTop
            }
            return paddingTop
        }
        return 0
    }
}
