/*
 * Models the identity-document selection screen as a closed set of states: errors, loading, and
 * shown data with the selected type id and at most one dialog. Error flags decide which recovery
 * actions are offered. The additional-documents dialog has its own loading, content and error
 * states, so it can change while the screen stays in ShowData.
 */
package com.tortavan.modules.features.kyc.ui.identification.selection.store

import com.tortavan.modules.features.kyc.ui.identification.selection.api.data.AdditionalDocuments
import com.tortavan.modules.features.kyc.ui.identification.selection.api.data.IdentSelectionData

sealed class IdentSelectionState {

    /**
     * Every flag defaults to false, and each subclass fixes its own.
     */
    sealed class Error(
        open val canRetry: Boolean = false,
        open val canContactSupport: Boolean = false,
        open val canGoMainPage: Boolean = false
    ) : IdentSelectionState() {
        data class Generic(
            val message: String? = null,
            override val canRetry: Boolean = false,
            override val canContactSupport: Boolean = false,
            override val canGoMainPage: Boolean = false,
        ) : Error(canRetry, canContactSupport, canGoMainPage)
        /**
         * Offers retry and support contact, but not returning to the main page.
         */
        data object NoData : Error(true, canContactSupport = true)
        data object Network : Error(true)
        /**
         * Retry is offered only when timeoutSec is 0; for example, timeoutSec 30 gives canRetry
         * false.
         */
        data class Timeout(val message: String?, val timeoutSec: Int) : Error(timeoutSec == 0)
    }

    data object Loading : IdentSelectionState()

    data class ShowData(
        val selectedIdentTypeId: Int?,
        val screenData: IdentSelectionData,
        val onScreenDialog: Dialog?
    ) : IdentSelectionState() {
        sealed class Dialog {
            data class ConfirmIdentTypeSelection(val identTypeName: String) : Dialog()
            data object ConfirmExit : Dialog()
            sealed class AdditionalDocs : Dialog() {
                data class Show(val docs: AdditionalDocuments) : AdditionalDocs()
                sealed class Error : AdditionalDocs() {
                    data object Network : Error()
                    data class Generic(val msg: String?) : Error()
                    data class Timeout(val message: String?, val timeoutSec: Int) : Error()
                }
                data object Loading : AdditionalDocs()
            }
        }
    }
}
