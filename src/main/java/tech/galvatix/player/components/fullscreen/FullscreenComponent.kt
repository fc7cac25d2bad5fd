/*
 * Moves the player's video surface into a FullscreenFragment and back, driven by event codes from
 * the EventManager. 10010 opens or closes and 10004 always closes. Events 4 and 10018 record
 * whether the content is DRM and whether the video is taller than wide. Before opening, the
 * surface's index and layout params in its first parent are saved so onFragmentClosed can put it
 * back in the same place. Opening emits 27 and the fragment's detach emits 28. For DRM content,
 * the time from open to 10018 decides whether the player re-seeks after each move.
 */
package tech.galvatix.player.components.fullscreen

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import tech.galvatix.player.common.domain.EventManager
import tech.galvatix.player.common.domain.PlayerPreferences
import tech.galvatix.player.common.utils.Utils
import tech.galvatix.player.components.InternalPlayerEventListener
import tech.galvatix.player.pub.component.PlayerEventListener
import tech.galvatix.player.pub.component.PlayerHolder
import tech.galvatix.player.pub.provider.model.DrmContent
import tech.galvatix.player.pub.statistic.EventBundle
import tech.galvatix.player.pub.view.IPlayerController

class FullscreenComponent internal constructor(
    private val componentSurface: View,
    private val eventManager: EventManager,
    private val fragmentManager: FragmentManager?,
    private val playerPreferences: PlayerPreferences
) : PlayerEventListener, InternalPlayerEventListener, FullscreenFragmentListener, PlayerHolder {

    override val playerEvents: IntArray = intArrayOf(
        4
    )

    override val componentEvents = intArrayOf(
        10010,
        10018,
        10004,
        10001
    )

    /**
     * Captured once at construction, so it stays the parent the surface returns to while the
     * surface sits in the fragment; if it is null, closing only detaches the surface.
     */
    private val containerParentView: ViewGroup? = componentSurface.parent as? ViewGroup

    override lateinit var playerController: IPlayerController

    private val fullscreenFragment: FullscreenFragment?
        get() = fragmentManager?.fragments
            ?.filterIsInstance<FullscreenFragment>()
            ?.firstOrNull()

    private var fullscreenOpenTime = 0L
    private var originalIndex = -1
    private var originalLayoutParams: ViewGroup.LayoutParams? = null

    /**
     * The getter ignores the stored field and reports true only while a FullscreenFragment is
     * found in fragmentManager, so a null fragmentManager always reads as false.
     */
    internal var isFullscreen: Boolean = false
        get() = fullscreenFragment != null
        private set
    private var isVerticalVideo: Boolean = false
    private var isDrmContent: Boolean = false
    private var shouldCloseFullscreen: Boolean = false

    override fun onEvent(event: Int, data: EventBundle?) {
        when (event) {
            10010 -> onFullscreenPressed(data)
            10018 -> {
                updateFullscreenShowDelay()
                setVideoOrientation(data)
            }
            10001 -> {
                // Close fullscreen only if its was requested earlier
                if (shouldCloseFullscreen) {
                    shouldCloseFullscreen = false
                    closeFullscreen()
                }
            }
            10004 -> closeFullscreen()
            4 -> onContentLoaded(data)
        }
    }

    private fun onFullscreenPressed(data: EventBundle?) {
        // Key 30 optionally forces a target state: null toggles, true only opens and false only
        // closes, so with fullscreen already open a true value does nothing.
        val targetFullscreenState = data?.get(30) as? Boolean
        if (isFullscreen && (targetFullscreenState == null || targetFullscreenState.not())) {
            closeFullscreen()
        } else if (!isFullscreen && (targetFullscreenState == null || targetFullscreenState)) {
            openFullscreen(data)
        }
    }

    override fun onVisualComponentInjected() {
        updatePlayerPosition()
    }

    /**
     * Reattaches the surface first, then pops the fragment if it is still visible. The fragment's
     * onDetach calls this method again, so after a pop it runs a second time and removes and
     * re-adds the surface at the same saved spot.
     */
    override fun onFragmentClosed() {
        // Reattach video surface
        (componentSurface.parent as? ViewGroup)?.removeView(componentSurface)
        containerParentView?.let { parent ->
            val index = originalIndex.coerceAtMost(parent.childCount)
            val params = originalLayoutParams
            if (params != null) parent.addView(componentSurface, index, params) else parent.addView(componentSurface, index)
        }

        fullscreenFragment?.takeIf { it.isVisible }?.let {
            try {
                it.fragmentManager?.popBackStack()
            } catch (e: Exception) {
                Utils.printError(e)
                shouldCloseFullscreen = true
            }
        }

        updatePlayerPosition()
    }

    override fun notifyFragmentClosed() {
        eventManager.notify(28)
    }

    /**
     * Applies only to DRM content while fullscreen, and ignores delays of 100 s or more; otherwise
     * 2500 ms stores hasBigFullscreenDelay = true and 800 ms stores false.
     */
    private fun updateFullscreenShowDelay() {
        val showDelay = System.currentTimeMillis() - fullscreenOpenTime
        if (isDrmContent && showDelay < 100_000 && isFullscreen) {
            playerPreferences.hasBigFullscreenDelay = showDelay > 1_000
        }
    }

    private fun onContentLoaded(data: EventBundle?) {
        isDrmContent = data?.get(1) is DrmContent
    }

    private fun setVideoOrientation(data: EventBundle?) {
        val width = data?.get(8) as? Int ?: 0
        val height = data?.get(9) as? Int
        isVerticalVideo = height ?: 0 > width
    }

    private fun openFullscreen(data: EventBundle?) {
        fullscreenOpenTime = System.currentTimeMillis()

        val shouldChangeOrientation = data?.get(17) as? Boolean ?: true

        // Saves the position only while the surface is still in its first parent, so a repeated
        // open while it is inside the fragment keeps the index to restore.
        if (componentSurface.parent === containerParentView) {
            originalIndex = containerParentView?.indexOfChild(componentSurface) ?: -1
            originalLayoutParams = componentSurface.layoutParams
        }

        try {
            fragmentManager?.run {
                // Rotates only when rotation is allowed and the video is not vertical, e.g. a
                // 1080x1920 video opens without forcing landscape.
                val fragment = FullscreenFragment(!(isVerticalVideo || shouldChangeOrientation.not()), componentSurface, this@FullscreenComponent)
                beginTransaction()
                    .add(android.R.id.content, fragment)
                    .addToBackStack(null)
                    .commit()
                eventManager.notify(27)
            }

        } catch (e: Exception) {
            Utils.printError(e, "Error opening Fullscreen")
        }
    }

    private fun updatePlayerPosition() {
        if (isDrmContent && playerPreferences.hasBigFullscreenDelay) {
            playerController.seek(playerController.time)
        }
    }

    /**
     * Event 28 is not emitted here but later, when the popped fragment's onDetach calls
     * notifyFragmentClosed.
     */
    private fun closeFullscreen() {
        onFragmentClosed()
    }
}
