/*
 * Defines the closed set of messages for identification selection: refreshed screen data, errors,
 * level and type choices, loading, exit, and a nested group for additional documents.
 */
package com.tortavan.modules.features.kyc.ui.identification.selection.store

import com.tortavan.modules.features.kyc.ui.identification.selection.api.data.AdditionalDocuments
import com.tortavan.modules.features.kyc.ui.identification.selection.api.data.IdentSelectionData
import com.tortavan.modules.features.kyc.ui.identification.selection.api.data.IdentType

sealed interface IdentSelectionMessage {

    data class RefreshDataMsg(val screenData: IdentSelectionData) : IdentSelectionMessage

    data class ErrorMsg(val error: IdentSelectionState.Error) : IdentSelectionMessage

    data class SelectIdentLevelMsg(val identLevelId: Int) : IdentSelectionMessage

    data object LoadingMsg : IdentSelectionMessage

    /**
     * The type is nullable, so a handler must also cover a message that carries no type.
     */
    data class SelectIdentTypeMsg(val identType: IdentType?) : IdentSelectionMessage

    /**
     * Calling ExitMsg() with no arguments means an exit that is not cancelled, because isCancelled
     * defaults to false.
     */
    data class ExitMsg(val isCancelled: Boolean = false) : IdentSelectionMessage

    /**
     * Because this class is sealed, a when expression over it must cover Loading, Show and every
     * Error subtype.
     */
    sealed class AdditionalDocsMsg: IdentSelectionMessage {

        data object Loading: AdditionalDocsMsg()

        data class Show(val docs: AdditionalDocuments): AdditionalDocsMsg()

        sealed class Error: AdditionalDocsMsg() {
            data class Generic(val msg: String?): Error()
            data object Network: Error()
            /**
             * Both message and timeoutSec are stored as given, and the message may be null.
             */
            data class Timeout(val message: String?, val timeoutSec: Int): Error()
        }
    }

}
