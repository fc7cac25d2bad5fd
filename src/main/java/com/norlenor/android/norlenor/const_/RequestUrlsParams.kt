/*
 * Holds two nullable revision numbers that other code may read but not set.
 */
package com.norlenor.android.norlenor.const_

internal class RequestUrlsParams {
        var accountPaymentOutRevision: Int? = null
                private set
        var accountPaymentOutFormRevision: Int? = null
                private set
}
