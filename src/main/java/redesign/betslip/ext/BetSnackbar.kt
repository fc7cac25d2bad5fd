/*
 * Builds a short Snackbar with empty text and puts the inflated top-snackbar layout inside its
 * view, so the message and colour come from that layout.
 */
package redesign.betslip.ext

import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.snackbar.Snackbar
import com.pelrora.new_ui_core_base_molecule.databinding.BetslipTopSnackbarBinding

/**
 * A snackbar at the top of the screen: red for an error, green otherwise.
 */
object BetSnackbar {

    fun showTopSnackbar(view: View, message: String, isError: Boolean = false) {
        val snackbar = Snackbar.make(view, "", Snackbar.LENGTH_SHORT)
        val binding = BetslipTopSnackbarBinding.inflate(LayoutInflater.from(view.context))
        binding.tvSnackbarTitle.text = message
        binding.snackbarContainer.setBackgroundColor(Color.parseColor(if (isError) "#D32F2F" else "#2E7D32"))
        (snackbar.view as? Snackbar.SnackbarLayout)?.addView(binding.root)
        snackbar.view.setPadding(0, 0, 0, 0)
        (snackbar.view.layoutParams as? FrameLayout.LayoutParams)?.let {
            it.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
            snackbar.view.layoutParams = it
        }
        snackbar.show()
    }
}
