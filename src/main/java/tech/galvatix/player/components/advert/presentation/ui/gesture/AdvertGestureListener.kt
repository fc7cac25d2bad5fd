/*
 * Callback contract for reported vertical drags and confirmed single taps.
 */
package tech.galvatix.player.components.advert.presentation.ui.gesture

interface AdvertGestureListener {
    fun onVerticalScroll(distanceY: Float, x: Float?)
    fun onSingleTap()
}
