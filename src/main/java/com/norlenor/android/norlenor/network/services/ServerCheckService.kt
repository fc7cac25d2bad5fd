/*
 * Declares one GET to _server_check whose reply is read directly as CodeResponse, without
 * BaseResponse.
 */
package com.norlenor.android.norlenor.network.services

import com.norlenor.android.norlenor.network.response.CodeResponse

import io.reactivex.Observable

import retrofit2.http.GET

interface ServerCheckService {
    @GET("_server_check")
    fun checkServer(): Observable<CodeResponse>
}
