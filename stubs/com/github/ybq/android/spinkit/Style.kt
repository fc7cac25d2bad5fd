// Stand-in for Android-SpinKit (not served on Maven Central): the styles the SpinKit_Style
// attribute can name; the stand-in draws every style as a pulsing circle.
package com.github.ybq.android.spinkit

enum class Style {
    /**
     * Only CIRCLE exists here, while the library lists many styles.
     */
    CIRCLE
}
