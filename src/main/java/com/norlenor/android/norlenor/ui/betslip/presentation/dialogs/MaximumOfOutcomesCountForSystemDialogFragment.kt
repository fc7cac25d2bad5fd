package com.norlenor.android.norlenor.ui.betslip.presentation.dialogs

import com.norlenor.android.norlenor.R
import redesign.betslip.dialogs.CommonDialog

/**
 * Error dialog shown when a system bet has too many outcomes. Judging by the subtitle resource
 * name, the limit is 16 items.
 */
class MaximumOfOutcomesCountForSystemDialogFragment : CommonDialog() {
    companion object {
        const val TAG = "Maximum_Of_Outcomes_Count_For_System_Dialog_Fragment"
    }

    /**
     * Always false: nothing in this class changes it.
     */
    private var cancelable = false
    private val titleStringResId = R.string.common_error_text
    private val subtitleStringResId =
        R.string.betslip_system_more_then_16_items_dialog_subtitle
    /**
     * The accept button carries the close string.
     */
    private val acceptButtonTextStringResId = R.string.common_close
    /**
     * Null, so no cancel-button text is supplied.
     */
    private var cancelButtonTextStringResId: Int? = null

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
