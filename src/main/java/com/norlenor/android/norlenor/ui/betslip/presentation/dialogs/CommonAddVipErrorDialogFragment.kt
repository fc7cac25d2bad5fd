/*
 * Configures a non-cancelable CommonDialog with the common error title and the VIP-add error
 * description, putting the close label in the cancel slot and leaving the accept text resource
 * null.
 */
package com.norlenor.android.norlenor.ui.betslip.presentation.dialogs

import com.norlenor.android.norlenor.R
import redesign.betslip.dialogs.CommonDialog

class CommonAddVipErrorDialogFragment : CommonDialog() {
    companion object {
        const val TAG = "Common_Add_Vip_Error_Dialog_Fragment"
    }

    override val cancelable: Boolean = false
    override val titleStringResId: Int? = R.string.common_error_text
    override val subtitleStringResId: Int? =
        R.string.betslip_add_vip_error_dialog_common_description_text
    override val acceptButtonTextStringResId: Int? = null
    override val cancelButtonTextStringResId: Int? = R.string.common_close
}
