/*
 * Single-method callback that a caller invokes to have a star refreshed.
 */
package com.norlenor.android.norlenor.ui.line.events

interface OnStarUpdater {
    fun updateStar()
}
