/*
 * Parameter keys attached to popular screen analytics events.
 */
package com.norlenor.android.norlenor.ui.popularRedesign.events

object PopularEventParams {
    const val POPULAR_SCREEN_PARAM = "screen"
}
