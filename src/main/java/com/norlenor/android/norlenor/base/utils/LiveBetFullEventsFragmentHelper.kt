/*
 * Supplies the TV drawable resource id for the full events screen.
 */
package com.norlenor.android.norlenor.base.utils

import com.norlenor.android.norlenor.R

object LiveBetFullEventsFragmentHelper {
    fun getRes(): Int {
        return R.drawable.ic_tv
    }
}
