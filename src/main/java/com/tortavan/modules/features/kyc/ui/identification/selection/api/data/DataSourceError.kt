/*
 * Failure details; every field is optional, so DataSourceError() alone means a non-network error.
 */
package com.tortavan.modules.features.kyc.ui.identification.selection.api.data

data class DataSourceError(
    val isNetworkError: Boolean = false,
    val code: Int? = null,
    val timeoutSec: Int? = null,
    val message: String? = null
)
