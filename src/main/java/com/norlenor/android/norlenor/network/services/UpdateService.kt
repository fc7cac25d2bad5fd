/*
 * Retrofit GET for version information that sends a branch level, revision 4 and LoginController's
 * ANDROID_ID value.
 */
package com.norlenor.android.norlenor.network.services

import com.norlenor.android.norlenor.dataClasses.ApplicationChangeBranch
import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.network.response.VersionResponse
import com.norlenor.android.norlenor.singletones.LoginController

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query

interface UpdateService {
    /**
     * Level is looked up by LoginController.branchChangePosition; getOrNull yields null for an
     * index outside the enum, such as 3 with three entries, and the level query is then omitted.
     */
    @GET("settings/version")
    fun getUpdateInfo(
        @Query("level") level: String? = ApplicationChangeBranch.values().getOrNull(LoginController.branchChangePosition)?.level,
        @Query("rev") rev: Int = 4,
        @Query("dev") device: String? = LoginController.ANDROID_ID
    ): Observable<BaseResponse<VersionResponse>>
}
