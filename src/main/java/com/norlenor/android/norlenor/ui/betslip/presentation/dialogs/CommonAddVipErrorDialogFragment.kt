package com.norlenor.android.norlenor.ui.betslip.presentation.dialogs

import com.norlenor.android.norlenor.R
import redesign.betslip.dialogs.CommonDialog

/**
 * Error dialog for a failed VIP add. It offers only the close action.
 */
class CommonAddVipErrorDialogFragment : CommonDialog() {
    companion object {
        const val TAG = "Common_Add_Vip_Error_Dialog_Fragment"
    }

    /**
     * Always false: nothing in this class changes it.
     */
    private var cancelable = false
    private val titleStringResId = R.string.common_error_text
    private val subtitleStringResId =
        R.string.betslip_add_vip_error_dialog_common_description_text
    /**
     * Deliberately null, so no accept-button text is supplied. Every other id in this class is
     * non-null.
     */
    private var acceptButtonTextStringResId: Int? = null
    /**
     * The only button text supplied is close.
     */
    private val cancelButtonTextStringResId = R.string.common_close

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
