package com.norlenor.android.norlenor.ui.betslip.presentation.dialogs

import com.norlenor.android.norlenor.R
import redesign.betslip.dialogs.CommonDialog

/**
 * Confirmation dialog for emptying the betslip. The button texts and the non-cancelable flag come
 * from the fixed values below, which override CommonDialog's properties.
 */
class ClearBetslipDialogFragment : CommonDialog() {
    companion object {
        const val TAG = "Clear_Betslip_Dialog_Fragment"
    }

    /**
     * Always false: nothing in this class changes it, so the dialog cannot be cancelable.
     */
    override val cancelable: Boolean = false
    override val titleStringResId: Int? = R.string.betslip_clear_dialog_title
    override val subtitleStringResId: Int? = R.string.betslip_clear_dialog_subtitle
    /**
     * The accept button is labelled with the shared delete string and the cancel button with the
     * shared cancel-action string.
     */
    override val acceptButtonTextStringResId: Int? = R.string.common_delete
    override val cancelButtonTextStringResId: Int? = R.string.common_cancel_action
}
