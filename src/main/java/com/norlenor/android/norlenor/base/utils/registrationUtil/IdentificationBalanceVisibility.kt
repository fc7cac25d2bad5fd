/*
 * Declares one no-argument, no-result method, checkUserBalanceVisibility, for implementers to
 * provide.
 */
package com.norlenor.android.norlenor.base.utils.registrationUtil

interface IdentificationBalanceVisibility {

    fun checkUserBalanceVisibility()
}
