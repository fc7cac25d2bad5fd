/*
 * Defines the closed set of screen states for an identification-method page, from a loading state
 * and several error variants to a results state that holds optional entries for each method.
 * Because the interface is sealed, a `when` over it can be exhaustive.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step3.model

import com.norlenor.android.norlenor.R

sealed interface IdentificationMethodPageUIState {
    object NO_CUPIS_IDENTIFICATION_STATE : IdentificationMethodPageUIState
    object LOADING_STATE : IdentificationMethodPageUIState

    /**
     * Unlike the error states below, this state's message is non-null.
     */
    data class IDENT_STATUS_TIMEOUT_STATE(
        val isShowButton: Boolean,
        val isLoading: Boolean,
        val message: String,
    ) : IdentificationMethodPageUIState

    data class RETRY_ERROR_STATE(
        val message: String?,
        val isLoading: Boolean,
    ) : IdentificationMethodPageUIState

    data class TECH_SUPPORT_ERROR_STATE(
        val message: String?,
    ) : IdentificationMethodPageUIState

    data class GLOBAL_ERROR_STATE(
        val message: String?,
    ) : IdentificationMethodPageUIState

    data class NO_RESULTS_STATE(
        val isLoading: Boolean,
    ) : IdentificationMethodPageUIState

    /**
     * Every method field defaults to null, so a state built with no arguments carries only the
     * default title resource and no instructions button.
     */
    data class RESULTS_STATE(
        val titleResID: Int = R.string.registration_v3_identify_title,
        val descriptionResID: Int? = null,
        val timeoutValue: String? = null,
        val gosUslugi: IdentificationMethodState? = null,
        val tinkof: IdentificationMethodState? = null,
        val sberID: IdentificationMethodState? = null,
        val loadDocs: IdentificationMethodState? = null,
        val onlineForm: IdentificationMethodState? = null,
        val pps: IdentificationMethodState? = null,
        val isShowInstructionsButton: Boolean = false,
    ) : IdentificationMethodPageUIState
}
