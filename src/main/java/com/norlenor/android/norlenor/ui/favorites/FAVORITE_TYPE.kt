/*
 * Names the two kinds of favorites shown: line and live.
 */
package com.norlenor.android.norlenor.ui.favorites

enum class FAVORITE_TYPE {
    LINE, LIVE
}
