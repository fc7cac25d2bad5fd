package tech.galvatix.player.components.fullscreen

import android.content.pm.ActivityInfo
import tech.galvatix.player.common.domain.EventManager
import tech.galvatix.player.components.InternalPlayerEventListener
import tech.galvatix.player.pub.statistic.EventBundle

/**
 * Handles fullscreen request by delegating it to a custom fullscreen open function
 *
 * @see fullscreenRequireFun
 */
class CustomFullscreenComponent internal constructor(
    private val fullscreenRequireFun: (isFullscreenOpening: Boolean, orientation: Int, completionFun: (isSuccessful: Boolean) -> Unit) -> Unit,
    private val eventManager: EventManager
) : InternalPlayerEventListener {

    override val componentEvents = intArrayOf(
        10010
    )

    /**
     * Local toggle only; it flips on every request and is never reset from outside, so each event
     * alternates between open and close even if the callback reports failure.
     */
    private var isFullscreen: Boolean = false

    override fun onEvent(event: Int, data: EventBundle?) {
        when (event) {
            10010 -> {
                isFullscreen = !isFullscreen
                // Orientation comes from key 19 when it is an Int; otherwise the activity's
                // unspecified orientation is passed.
                val orientation = data?.get(19) as? Int ?: ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                fullscreenRequireFun(isFullscreen, orientation, ::fullscreenCompletion)
            }
        }
    }

    private fun fullscreenCompletion(success: Boolean) {
        // A successful open maps to event 27 and a successful close to 28, the same codes
        // FullscreenComponent emits on open and close; a failed request emits nothing.
        if (success) eventManager.notify(if (isFullscreen) 27 else 28)
    }

}
