/*
 * Pairs a navigation destination id with the bundle parameters for that destination.
 */
package com.norlenor.android.norlenor.ui.otp.success

import androidx.annotation.IdRes
import com.norlenor.android.norlenor.base.navigation.BundleNavigationParams

data class OtpCustomSuccessScreen(
    @IdRes val screenId: Int,
    val screenParams: BundleNavigationParams,
)
