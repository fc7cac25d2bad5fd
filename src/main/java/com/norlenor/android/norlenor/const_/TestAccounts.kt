/*
 * Returns true only for one fixed uid; a null user or uid returns false.
 */
package com.norlenor.android.norlenor.const_

import com.norlenor.android.norlenor.network.response.UserInfo

fun isTestAccount(user: UserInfo?) = when (user?.uid) {
    "12966865" -> true
    else -> false
}
