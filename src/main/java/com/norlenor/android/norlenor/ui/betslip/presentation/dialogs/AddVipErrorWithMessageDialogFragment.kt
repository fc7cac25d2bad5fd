/*
 * Sets up a non-cancelable error dialog with a close button only, since the subtitle and accept
 * button are null. It can carry a raw message in its arguments.
 */
package com.norlenor.android.norlenor.ui.betslip.presentation.dialogs

import androidx.core.os.bundleOf
import com.norlenor.android.norlenor.R
import redesign.betslip.dialogs.CommonDialog

class AddVipErrorWithMessageDialogFragment : CommonDialog() {

    override val cancelable: Boolean = false

    override val titleStringResId: Int = R.string.common_error_text
    override val cancelButtonTextStringResId: Int = R.string.common_close
    override val subtitleStringResId: Int? = null
    override val acceptButtonTextStringResId: Int? = null

    companion object {
        const val TAG = "Add_Vip_Error_With_Message_Dialog_Fragment"

        /**
         * An empty message leaves arguments unset, so only a non-empty message is stored under the
         * raw-string key.
         */
        fun getInstance(message: String): AddVipErrorWithMessageDialogFragment {
            return AddVipErrorWithMessageDialogFragment().apply {
                if (message.isNotEmpty()) {
                    arguments = bundleOf(
                        "RAW_STRING_ARGUMENT_KEY" to message
                    )
                }
            }
        }
    }
}
