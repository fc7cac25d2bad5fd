/*
 * Holds the animation timing, in milliseconds, that every progress circle reads.
 */
package com.tortavan.mylibrary.customView.buttons.redesign.progressBar

class AnimParams {
    var animDuration: Long = 1200
    var animDelay: Long = 160

}
