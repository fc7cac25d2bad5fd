/*
 * Holds one compile-time flag for the banners user service.
 */
package com.norlenor.android.norlenor.const_

object CreateServiceSegmentsValues {

    const val BANNERS_USER_SERVICE_VALUE = false

}
