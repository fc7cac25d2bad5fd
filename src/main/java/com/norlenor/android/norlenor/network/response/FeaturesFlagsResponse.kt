package com.norlenor.android.norlenor.network.response

import com.google.gson.annotations.SerializedName

/**
 * is_supers is non-null Int, yet Gson may leave it zero when the key is absent.
 */
class FeaturesFlagsResponse(
    val is_supers: Int,
    @SerializedName("is_reg_n_v2_enable") val is_reg_n_v2_enable: Int? = 1,
    @SerializedName("is_new_live") val isNewLive: Int? = null,
    @SerializedName("is_global_balance") val isGlobalBalance: Int? = null
): ErrorDataResponse()
