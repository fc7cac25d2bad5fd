/*
 * Checks a nullable error response and returns Unit, so any outcome can only surface by throwing
 * or through a side effect.
 */
package com.tortavan.modules.celebrity.networkapi.data

interface ServerErrorChecker {
    fun checkError(errorResponse: ErrorDataResponse?)
}
