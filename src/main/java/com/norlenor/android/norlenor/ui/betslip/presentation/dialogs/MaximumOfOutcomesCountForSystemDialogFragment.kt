/*
 * Configures a non-cancelable CommonDialog with the common error title and the system-bet subtitle
 * resource. The close label fills the accept slot and the cancel text resource stays null.
 */
package com.norlenor.android.norlenor.ui.betslip.presentation.dialogs

import com.norlenor.android.norlenor.R
import redesign.betslip.dialogs.CommonDialog

class MaximumOfOutcomesCountForSystemDialogFragment : CommonDialog() {
    companion object {
        const val TAG = "Maximum_Of_Outcomes_Count_For_System_Dialog_Fragment"
    }

    override val cancelable: Boolean = false
    override val titleStringResId: Int? = R.string.common_error_text
    override val subtitleStringResId: Int? =
        R.string.betslip_system_more_then_16_items_dialog_subtitle
    override val acceptButtonTextStringResId: Int? = R.string.common_close
    override val cancelButtonTextStringResId: Int? = null
}
