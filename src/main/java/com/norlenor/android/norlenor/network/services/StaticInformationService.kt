/*
 * Declares GET endpoints that fetch static information by page key p from pages/get and mstat,
 * sending client details with each request: a fixed ver, the color theme and the Android SDK
 * level.
 */
package com.norlenor.android.norlenor.network.services

import android.os.Build

import com.norlenor.android.norlenor.extention.getThemeForApiRequest
import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.network.response.StaticInformationResponse
import com.norlenor.android.norlenor.singletones.LoginController

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query

interface StaticInformationService {
    /**
     * theme becomes "mono" when LoginController.colorTheme or its mapped value is null; os is the
     * SDK level as text, so "33" on API 33.
     */
    @GET("pages/get")
    fun getInfo(
            @Query("p") p: String = "rules_v",
            @Query("z") z: String = "rusite",
            @Query("ver") ver: Int = 362,
            @Query("rev") rev: Int = 1,
            @Query("theme") theme: String? = LoginController.colorTheme?.getThemeForApiRequest()
                    ?: "mono",
            @Query("os") os: String = Build.VERSION.SDK_INT.toString()
    ): Observable<BaseResponse<StaticInformationResponse>>

    /**
     * Uses the same theme and os defaults as getInfo with a different fixed ver, and p has no
     * default.
     */
    @GET("mstat")
    fun getStatistic(
            @Query("p") p: String,
            @Query("ver") ver: Int = 326,
            @Query("theme") theme: String? = LoginController.colorTheme?.getThemeForApiRequest()
                    ?: "mono",
            @Query("os") os: String = Build.VERSION.SDK_INT.toString()
    ): Observable<BaseResponse<StaticInformationResponse>>
}
