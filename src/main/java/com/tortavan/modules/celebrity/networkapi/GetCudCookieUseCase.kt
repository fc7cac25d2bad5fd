package com.tortavan.modules.celebrity.networkapi

import com.tortavan.modules.celebrity.networkapi.data.CookieData

interface GetCudCookieUseCase {
    /**
     * Null when no cud cookie can be produced.
     */
    suspend fun execute(): CookieData?
}
