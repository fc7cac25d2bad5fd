/*
 * Groups a bet id, its sys_hs string and a list of event strings, all optional and null by
 * default.
 */
package com.norlenor.android.norlenor.network.response

import java.util.ArrayList

data class BetsAccountCashOutData(
        val bt: Long? = null,
        val sys_hs: String? = null,
        val evts: ArrayList<String>? = null
)
