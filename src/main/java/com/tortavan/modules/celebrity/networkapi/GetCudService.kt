/*
 * Service contract whose suspending call returns the raw OkHttp Response for a cud request.
 */
package com.tortavan.modules.celebrity.networkapi

import okhttp3.Response

interface GetCudService {

    suspend fun getCudRaw(): Response

}
