/*
 * Holds three fixed constants, rev, ver and z, in one object.
 */
package com.norlenor.android.norlenor.const_

object StaticDefaultResponseValue {
    const val rev = 1
    const val ver = 362
    const val z = "rusite"
}
