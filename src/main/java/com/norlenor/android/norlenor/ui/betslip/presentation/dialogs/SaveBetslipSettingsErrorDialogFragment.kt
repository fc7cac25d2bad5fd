/*
 * Configures a non-cancelable CommonDialog for a failed betslip settings save: common error title,
 * settings-save error subtitle, close label in the accept slot and no cancel text resource.
 */
package com.norlenor.android.norlenor.ui.betslip.presentation.dialogs

import com.norlenor.android.norlenor.R
import redesign.betslip.dialogs.CommonDialog

class SaveBetslipSettingsErrorDialogFragment : CommonDialog() {
    companion object {
        const val TAG = "Save_Betslip_Settings_Error_Dialog_Fragment"
    }

    override val cancelable: Boolean = false
    override val titleStringResId: Int? = R.string.common_error_text
    override val subtitleStringResId: Int? = R.string.betslip_settings_save_error
    override val acceptButtonTextStringResId: Int? = R.string.common_close
    override val cancelButtonTextStringResId: Int? = null
}
