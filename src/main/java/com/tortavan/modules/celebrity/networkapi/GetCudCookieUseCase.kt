/*
 * Contract for a suspending operation that produces the cud value as a CookieData.
 */
package com.tortavan.modules.celebrity.networkapi

import com.tortavan.modules.celebrity.networkapi.data.CookieData

interface GetCudCookieUseCase {
    suspend fun execute(): CookieData
}
