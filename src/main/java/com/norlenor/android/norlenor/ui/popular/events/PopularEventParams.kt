/*
 * Holds the analytics parameter key that names the screen.
 */
package com.norlenor.android.norlenor.ui.popular.events

object PopularEventParams {
    const val POPULAR_SCREEN_PARAM = "screen"
}
