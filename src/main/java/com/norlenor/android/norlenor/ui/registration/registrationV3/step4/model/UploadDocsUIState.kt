/*
 * Models one document slot's display state as a closed set of cases, each carrying a title. Only
 * Error adds a message text and a flag marking compression failures.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step4.model

sealed interface UploadDocsUIState {
    val title: String

    data class Base(override val title: String): UploadDocsUIState
    data class Selected(override val title: String): UploadDocsUIState
    data class Uploaded(override val title: String): UploadDocsUIState
    data class Error(override val title: String, val errorText: String, val isCompressError:Boolean): UploadDocsUIState
    data class Disable(override val title: String): UploadDocsUIState
}
