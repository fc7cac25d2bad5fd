/*
 * Drives Android picture-in-picture for the activity hosting the player. Player events 27 and 28
 * track fullscreen, and size events keep the last in-range video aspect ratio. On 10013 it checks
 * the app-op permission, adjusts the fullscreen UI and enters PiP, using that ratio on O and
 * later. wasInFullScreen and wasInPip hold state across PiP: leaving PiP through 10007 restores
 * the UI, and resuming afterwards restarts playback. Lifecycle and close events pause, refocus or
 * background the activity, and actions needing the weakly held activity do nothing once it is
 * gone.
 */
package tech.galvatix.player.components.pip

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AppOpsManager
import android.app.PictureInPictureParams
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Rational
import java.lang.ref.WeakReference
import tech.galvatix.player.common.domain.EventManager
import tech.galvatix.player.components.InternalPlayerEventListener
import tech.galvatix.player.components.controller.ComponentEventManager
import tech.galvatix.player.pub.component.PlayerEventListener
import tech.galvatix.player.pub.component.PlayerHolder
import tech.galvatix.player.pub.config.UmaConfig
import tech.galvatix.player.pub.model.PictureInPictureNotPermitted
import tech.galvatix.player.pub.statistic.EventBundle
import tech.galvatix.player.pub.view.IPlayerController

class PipSdkComponent(
    activity: Activity?,
    private val config: UmaConfig,
    private val eventManager: EventManager,
    private val componentEventManager: ComponentEventManager
) : PlayerHolder,
    PlayerEventListener,
    InternalPlayerEventListener {

    override val playerEvents: IntArray = intArrayOf(
        27,
        28
    )

    override val componentEvents: IntArray = intArrayOf(
        10013,
        10014,
        10001,
        10003,
        10007,
        10015,
        10018
    )

    override lateinit var playerController: IPlayerController

    private var isFullScreen = false

    /**
     * wasInFullScreen is a snapshot of isFullScreen taken on entering PiP. It decides whether the
     * UI must be restored on exit.
     */
    private var wasInFullScreen = false
    private var wasInPip = false

    private var videoAspectRatio: Rational? = null

    /**
     * One lazily built bundle is reused for both fullscreen notifications; the values at keys 17
     * and 19 never change.
     */
    private val bundle by lazy {
        EventBundle().apply {
            put(17, false)
            put(19, 1)
        }
    }

    private val weakActivity: WeakReference<Activity?> = WeakReference(activity)

    override fun onEvent(event: Int, data: EventBundle?) {
        when (event) {
            // fullscreen enter / exit
            27 -> isFullScreen = true
            28 -> isFullScreen = false
            10013 -> openPip()
            10001 -> onResumeFragment()
            10003 -> onPauseFragment()
            10007 -> onPipModeChanged(data)
            10014 -> hidePip()
            10015 -> closePip()
            10018 -> onVideoSizeChanged(data)
        }
    }

    /**
     * Width is read from key 8 and height from key 9. A missing or non-Int value leaves the
     * previous ratio in place.
     */
    private fun onVideoSizeChanged(data: EventBundle?) {
        val width = data?.get(8) as? Int ?: return
        val height = data.get(9) as? Int ?: return
        // This guards the division; a zero width instead gives ratio 0, which the range check
        // rejects.
        if (height == 0) {
            return
        }

        val aspectRatio = width.toFloat() / height

        // 1920x1080 gives about 1.78 and is stored as Rational(1920, 1080), and 1080x1920 gives
        // 0.5625 and is also kept. 3000x1000 gives 3.0, which is rejected, so the earlier ratio
        // stays.
        if (MIN_ASPECT_RATIO <= aspectRatio && aspectRatio <= MAX_ASPECT_RATION) {
            videoAspectRatio = Rational(width, height)
        }
    }

    private fun onResumeFragment() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // This resumes only when returning from PiP. A collected activity makes the comparison
            // null, not false, so nothing happens.
            if (weakActivity.get()?.isInPictureInPictureMode == false && wasInPip) {
                playerController.play()
            }
        }
    }

    private fun onPauseFragment() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Outside PiP playback pauses with the fragment unless background playback is
            // configured. While in PiP it keeps playing.
            if (weakActivity.get()?.isInPictureInPictureMode == false && !config.hasBackgroundPlayback) {
                playerController.pause()
            }
        }
    }

    private fun onPipModeChanged(data: EventBundle?) {
        // Only an explicit false at key 4 counts as leaving PiP; true or a missing value does
        // nothing.
        val isInPipModeCompat = data?.get(4) as? Boolean
        if (isInPipModeCompat == false) {
            wasInPip = false

            componentEventManager.notify(10017)

            // update UI fullscreen state if the player was not in fullscreen before pip
            if (!wasInFullScreen) {
                componentEventManager.notify(10010, bundle)
            }
        }
    }

    private fun openPip() {
        // null means the activity or AppOpsManager is unavailable, and entry stops silently. false
        // reports the refusal to the client instead.
        val hasPipPermission = hasPipPermission() ?: return

        if (!hasPipPermission) {
            notifyPipNotPermitted()
            return
        }

        // 10016 is sent before the UI change and before PiP is entered.
        componentEventManager.notify(10016)

        wasInFullScreen = isFullScreen

        // update UI fullscreen state if the player is not in fullscreen
        if (!wasInFullScreen) {
            componentEventManager.notify(10010, bundle)
        }

        // The aspect ratio can only be passed on O and later. With no accepted ratio the builder
        // leaves the system default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val builder = PictureInPictureParams.Builder()
            videoAspectRatio?.let {
                builder.setAspectRatio(it)
            }
            weakActivity.get()?.enterPictureInPictureMode(builder.build())
        } else {
            weakActivity.get()?.enterPictureInPictureMode()
        }
        // Set even if the activity was collected and no PiP was entered.
        wasInPip = true
    }

    /**
     * Starting the activity's own class with REORDER_TO_FRONT brings the existing instance
     * forward, leaving PiP. The returned activity is unused by onEvent.
     */
    private fun hidePip() = weakActivity.get()?.apply {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && isInPictureInPictureMode) {
            val intent = Intent(this, javaClass)
            intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            startActivity(intent)
            wasInPip = false
        }
    }
    /**
     * With nonRoot false, moveTaskToBack only takes effect when this activity is the root of its
     * task.
     */
    private fun closePip() = weakActivity.get()?.apply {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && isInPictureInPictureMode) {
            weakActivity.get()?.moveTaskToBack(false)
        }
    }

    /**
     * The refusal goes to the client-facing EventManager as event 21, with the error object under
     * key 3.
     */
    private fun notifyPipNotPermitted() {
        val notPermittedBundle = EventBundle()
            .apply { put(3, PictureInPictureNotPermitted()) }
        eventManager.notify(21, notPermittedBundle)
    }

    /**
     * NewApi is suppressed because each API-specific call sits behind its own SDK check. Below N
     * the result is false.
     */
    @SuppressLint("NewApi")
    private fun hasPipPermission(): Boolean? {
        val appOpsManager = weakActivity.get()?.getSystemService(Context.APP_OPS_SERVICE) as? AppOpsManager
        if (appOpsManager == null) return null
        val packageName = weakActivity.get()?.packageName ?: return null
        return when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> appOpsManager.unsafeCheckOpNoThrow(
                AppOpsManager.OPSTR_PICTURE_IN_PICTURE,
                android.os.Process.myUid(),
                packageName
            ) == AppOpsManager.MODE_ALLOWED
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> appOpsManager.checkOpNoThrow(
                AppOpsManager.OPSTR_PICTURE_IN_PICTURE,
                android.os.Process.myUid(), packageName
            ) == AppOpsManager.MODE_ALLOWED
            // On N through N_MR1 no app-op check is made, and PiP is treated as allowed.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> true
            else -> false
        }
    }

    /**
     * onVideoSizeChanged uses these bounds on width/height; the minimum is about the reciprocal of
     * the maximum.
     */
    private companion object {

        // aspect ratio limits accepted for picture-in-picture
        @Deprecated("")
        const val MIN_ASPECT_RATIO = 0.41841f

        @Deprecated("")
        const val MAX_ASPECT_RATION = 2.39f
    }
}
