/*
 * Turns a SendDocsError.ErrorType into text for the user. map splits the type into its frontend
 * and backend families, and a private extension function for each family picks a string resource.
 * For several kinds, a message carried by the error takes priority over that resource. All
 * resource text goes through str, which loads it with getTranslatableText.
 */
package com.norlenor.android.norlenor.ui.registration.documents.upload.mapper

import android.content.Context

import androidx.annotation.StringRes

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.norlenor.android.norlenor.ui.registration.documents.upload.mvp.entities.SendDocsError

import javax.inject.Inject

class ErrorDescriptionMapper @Inject constructor(
) {

    fun map(ctx: Context, errorType: SendDocsError.ErrorType): String {
        // The when has no else branch, so it compiles only while these two families cover every
        // ErrorType; a new family needs its own branch here.
        return when (errorType) {
            is SendDocsError.FrontendErrorType -> errorType.map(ctx)
            is SendDocsError.BackendErrorType -> errorType.map(ctx)
        }
    }

    private fun SendDocsError.FrontendErrorType.map(ctx: Context): String {
        // Both frontend kinds show the error's own message when it is not null and fall back to a
        // fixed resource otherwise.
        return when (this) {
            is SendDocsError.FrontendErrorType.FileProcessingError ->
                this.message ?: str(ctx, R.string.document_loader_compressor_failed)
            is SendDocsError.FrontendErrorType.UnknownError ->
                this.message ?: str(ctx, R.string.common_error_message)
        }
    }

    private fun SendDocsError.BackendErrorType.map(ctx: Context): String {
        // The first five backend kinds always show fixed text and ignore any message.
        // InternalError, UnknownError and DocumentRejected prefer their message. For UnknownError
        // with a null message and a null code, common_error is formatted with "?" in place of the
        // code.
        return when (this) {
            is SendDocsError.BackendErrorType.FileNotAPicture -> str(ctx, R.string.document_loader_failed_1)
            is SendDocsError.BackendErrorType.FileIsTooBig -> str(ctx, R.string.document_loader_failed_2)
            is SendDocsError.BackendErrorType.FileHasWrongExtension -> str(ctx, R.string.document_loader_failed_3)
            is SendDocsError.BackendErrorType.AccountReachedRemoteStorageLimit -> str(ctx,
                R.string.document_loader_failed_4
            )
            is SendDocsError.BackendErrorType.NotEnoughInputData -> str(ctx, R.string.document_loader_failed_5)
            is SendDocsError.BackendErrorType.InternalError -> this.message ?: str(ctx, R.string.document_loader_failed_6)
            is SendDocsError.BackendErrorType.UnknownError -> this.message
                ?: str(ctx, R.string.common_error, this.code ?: "?")
            is SendDocsError.BackendErrorType.DocumentRejected ->
                this.message
                    ?: str(ctx, R.string.personal_data_v2_bank_accounts_document_rejected)
        }
    }

    /**
     * Spreads formatArgs into getTranslatableText; common_error is the only string in this file
     * that is given an argument.
     */
    private fun str(ctx: Context, @StringRes resId: Int, vararg formatArgs: String): String =
        ctx.getTranslatableText(resId, *formatArgs)

}
