/*
 * Sets up a non-cancelable dialog for a failure to add an outcome to a combination. It shares the
 * description and buttons of the other combination error, with only the title differing.
 */
package com.norlenor.android.norlenor.ui.betslip.presentation.dialogs

import com.norlenor.android.norlenor.R
import redesign.betslip.dialogs.CommonDialog

class AddToCombinationOutcomeErrorDialogFragment : CommonDialog() {

    override val cancelable: Boolean = false
    override val titleStringResId: Int = R.string.betslip_add_to_combination_outcome_error_dialog_title_text
    override val subtitleStringResId: Int = R.string.betslip_combination_error_dialog_description_text
    override val acceptButtonTextStringResId: Int = R.string.common_add
    override val cancelButtonTextStringResId: Int = R.string.common_cancel_action

    companion object {
        const val TAG = "Add_To_Combination_Outcome_Error_Dialog_Fragment"
    }

}
