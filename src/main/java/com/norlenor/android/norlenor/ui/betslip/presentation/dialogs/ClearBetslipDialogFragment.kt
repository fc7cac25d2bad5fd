package com.norlenor.android.norlenor.ui.betslip.presentation.dialogs

import com.norlenor.android.norlenor.R
import redesign.betslip.dialogs.CommonDialog

/**
 * Confirmation dialog for emptying the betslip. The button texts and the non-cancelable flag come
 * from the fixed values below, and are passed to CommonDialog through the getters.
 */
class ClearBetslipDialogFragment : CommonDialog() {
    companion object {
        const val TAG = "Clear_Betslip_Dialog_Fragment"
    }

    /**
     * Always false: nothing in this class changes it, so the dialog cannot be cancelable.
     */
    private var cancelable = false
    private val titleStringResId = R.string.betslip_clear_dialog_title
    private val subtitleStringResId = R.string.betslip_clear_dialog_subtitle
    /**
     * The accept button is labelled with the shared delete string and the cancel button with the
     * shared cancel-action string.
     */
    private val acceptButtonTextStringResId = R.string.common_delete
    private val cancelButtonTextStringResId = R.string.common_cancel_action

    override fun getTitleStringResId(): Int? {
        return titleStringResId
    }

    override fun getSubtitleStringResId(): Int? {
        return subtitleStringResId
    }

    override fun getAcceptButtonTextStringResId(): Int? {
        return acceptButtonTextStringResId
    }

    override fun getCancelButtonTextStringResId(): Int? {
        return cancelButtonTextStringResId
    }

    override fun getCancelable(): Boolean {
        return cancelable
    }
}
