/*
 * Adapts the RateUtils interface to the app's own RateUtils helper, forwarding both the String and
 * the nullable Double overloads unchanged to its getViewRate.
 */
package com.norlenor.android.norlenor.ui.resources

import com.tortavan.modules.celebrity.uiresources.RateUtils

class RateUtilsImpl : RateUtils {
    override fun getViewRate(rate: String): String {
        return com.norlenor.android.norlenor.base.utils.RateUtils.getViewRate(rate)
    }

    override fun getViewRate(rate: Double?): String {
        return com.norlenor.android.norlenor.base.utils.RateUtils.getViewRate(rate)
    }
}
