/*
 * Keeps the expand arrow on the fragment's bet-info sheet in step with the sheet's state, and
 * hides the keyboard when the sheet opens, whether it was tapped or dragged.
 */
package com.norlenor.android.norlenor.ui.superexpress.superexpress

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.KeyboardUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior

class BetInfoBottomSheetCallback constructor(
    private val behavior : BottomSheetBehavior<ConstraintLayout>,
    private val fragment: SuperExpressItemFragment
): BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        // Reads the behavior's current state rather than newState; every state other than
        // expanded, including dragging and settling, shows the collapsed icon.
        if(behavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            KeyboardUtils.hideKeyboard(bottomSheet)
            fragment.ivExpandInfo?.setImageResource(R.drawable.ic_expanded_bet_more)
        } else {
            fragment.ivExpandInfo?.setImageResource(R.drawable.ic_expanded_bet_less)
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {

    }
}
