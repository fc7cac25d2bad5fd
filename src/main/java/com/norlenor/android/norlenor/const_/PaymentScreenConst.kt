/*
 * Exposes the payments screen view id from R as a constant.
 */
package com.norlenor.android.norlenor.const_

import com.norlenor.android.norlenor.R.id as ViewIds

object PaymentScreenConst {

    const val SCREEN = ViewIds.PAYMENTS_SCREEN

}
