/*
 * Wraps an optional Bundle as navigation params and substitutes a new empty Bundle when none was
 * given. The Builder collects Long entries and passes that same Bundle instance to each params
 * object it builds.
 */
package com.norlenor.android.norlenor.base.navigation

import android.os.Bundle

open class BundleNavigationParams(
    private val bundle: Bundle? = null
) : NavigationParams<Bundle> {
    override fun getParams(): Bundle = bundle ?: emptyParams()
    override fun emptyParams(): Bundle = Bundle()

    class Builder {
        private val bundle: Bundle = Bundle()
        fun putLong(key: String, value: Long): Builder {
            bundle.putLong(key, value)
            return this
        }
        fun build(): BundleNavigationParams {
            return BundleNavigationParams(bundle)
        }
    }
}
