/*
 * Supplies the GibManagerStrings contract with one string resource id, assigned once at
 * construction.
 */
package com.norlenor.android.norlenor.resources.gib

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.gib.resources.GibManagerStrings

import javax.inject.Inject

class GibManagerStringsImpl @Inject constructor(): GibManagerStrings {
    override val pem_public_key: Int = R.string.pem_public_key
}
