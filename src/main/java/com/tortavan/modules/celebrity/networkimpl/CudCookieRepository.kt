/*
 * Storage for the cud cookie: suspend reads and writes of the whole cookie, fetching a new cud,
 * and both a flow and a direct read of the saved value.
 */
package com.tortavan.modules.celebrity.networkimpl

import com.tortavan.modules.celebrity.networkapi.data.CookieData
import kotlinx.coroutines.flow.Flow

interface CudCookieRepository {

    suspend fun readCudCookie(): CookieData?

    suspend fun writeCudCookie(data: CookieData)

    suspend fun readCudCookieOrDefault(createDefault: suspend () -> CookieData): CookieData

    suspend fun getNewCud(): String

    fun observeCud(): Flow<String>

    fun getSavedCud(): String?
}
