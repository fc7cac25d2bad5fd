package com.norlenor.android.norlenor.network.services

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Сервис для получения данных с контент распределительной сети
 *
 * Сейчас этот сервис работает только с сылкой getCudPath.
 *
 * So the response can be either an actual HTTP response code on error,
 * Or it can be I/O Exception on connection error.
 *
 * */
interface GetCudRetrofitService {

    /**
     * The path is substituted into the URL and encoded. The body is discarded as Unit; callers
     * read only the status from Response.
     */
    @GET("{getCudPath}")
    suspend fun getCudRaw(
        @Path("getCudPath") path: String
    ): Response<Unit>
}
