/*
 * Synchronous read of a saved cud string, which may be null.
 */
package com.tortavan.modules.celebrity.networkapi

interface GetSavedCudUseCase {

    fun getSavedCud(): String?

}
