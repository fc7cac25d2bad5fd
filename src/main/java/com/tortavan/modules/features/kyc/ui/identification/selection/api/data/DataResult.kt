/*
 * Holds exactly one case, a Success with data or an Error with an error.
 */
package com.tortavan.modules.features.kyc.ui.identification.selection.api.data

sealed class DataResult<DATA, ERROR> {

    data class Success<DATA, ERROR>(val resultData: DATA) : DataResult<DATA, ERROR>()
    data class Error<DATA, ERROR>(val resultError: ERROR) : DataResult<DATA, ERROR>()

    /**
     * These casts are unchecked, so reading data on an Error or error on a Success throws
     * ClassCastException; use the OrNull variants when the case is unknown.
     */
    val data: DATA get() = (this as Success).resultData
    val error: ERROR get() = (this as Error).resultError

    val dataOrNull: DATA? get() = (this as? Success)?.resultData
    val errorOrNull: ERROR? get() = (this as? Error)?.resultError
}
