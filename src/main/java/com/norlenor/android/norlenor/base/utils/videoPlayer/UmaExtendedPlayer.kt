/*
 * Follows the same IVideoPlayer flow with UmaPlayer: openVideo checks sign-in, builds the player
 * inside llPlayerContent and asks the presenter for content with the UMA status, and
 * videoUrlIsUploaded loads the returned id into the player's controller. The check box listeners
 * read umaPlayer when they fire, so they can be set before the player exists and simply do nothing
 * while it is null. Stopping only pauses, and onDestroy releases both the player and its
 * controller.
 */
package com.norlenor.android.norlenor.base.utils.videoPlayer

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Lifecycle
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.singletones.LoginController
import tech.galvatix.player.pub.UmaPlayer
import tech.galvatix.player.pub.provider.model.UmaInputContent

/**
 * Plays the event's UMA content id (the iframe id the presenter returns for status 13) with the
 * in-tree UmaPlayer inside llPlayerContent, with the mute and play/pause boxes of
 * videoControllerForUma. A guest sees the sign-in button instead.
 */
class UmaExtendedPlayer : IVideoPlayer {
    override var playerView: View? = null
    override var toolbarInCollapsingVisibilityCallback: ((Visibility: Int) -> Unit)? = null
    override var bottomTabVisibilityCallback: ((Visibility: Int) -> Unit)? = null
    override var presenterGetVideoUrlCallback: ((eventID: Long, sportID: Int) -> Unit)? = null
    override var videoUrl: String? = null
    override var unplayableVideoUrl: String? = null
    override var currentEventID: Long? = null
    override var currentEventVideoType: String? = null
    override var currentSportId: Long? = null
    override var curItem: LineResultsEventsDataObject? = null
    override var typeSb: Int? = null
    override var isFullScreen: Boolean = false
    override var getLifecycleCallback: (() -> Lifecycle)? = null
    override var onBackPressCallback: (() -> Unit)? = null
    override val videoStatus: Int? = UMA_PLAYER_STATUS

    private var umaPlayer: UmaPlayer? = null

    override fun initPlayer(context: Context) {
        // Without a playerView or llPlayerContent no player is built, and a later load then finds
        // nothing to play on.
        val content = playerView?.findViewById<ViewGroup>(R.id.llPlayerContent) ?: return
        // The UmaPlayer is kept across calls; only the frame it draws into is replaced.
        if (umaPlayer == null) umaPlayer = UmaPlayer(context)
        // UmaPlayer draws into a FrameLayout of its own, so the rest of the container stays.
        val frame = FrameLayout(context)
        // Clears whatever the container held, including the frame from an earlier call, so
        // repeated openVideo calls leave exactly one frame.
        content.removeAllViews()
        content.addView(frame)
        umaPlayer?.setView(frame)
        // This player uses its own control bar and has no full-screen box.
        playerView?.findViewById<View>(R.id.videoControllerForUma)?.visibility = View.VISIBLE
        playerView?.findViewById<View>(R.id.chbFullScreen)?.visibility = View.GONE
    }

    override fun openVideo() {
        playerView?.visibility = View.VISIBLE
        val signedIn = LoginController.isAuthorized()
        playerView?.findViewById<View>(R.id.btnVideoSignIn)?.visibility =
            if (signedIn) View.GONE else View.VISIBLE
        playerView?.findViewById<View>(R.id.llPlayerContent)?.visibility =
            if (signedIn) View.VISIBLE else View.GONE
        playerView?.findViewById<View>(R.id.tvPlayerReload)?.visibility = View.GONE
        playerView?.findViewById<View>(R.id.tvPlayerVideoInfo)?.visibility = View.GONE
        val eventId = currentEventID
        // Guests and screens without an event id stop here, before any player is built.
        if (!signedIn || eventId == null) return
        playerView?.context?.let { initPlayer(it) }
        // The presenter's reply comes back through videoUrlIsUploaded or videoUrlUploadFailed.
        presenterGetVideoUrlCallback?.invoke(eventId, UMA_PLAYER_STATUS)
    }

    override fun setVideoClickListener() {
        playerView?.findViewById<View>(R.id.tvPlayerReload)?.setOnClickListener { openVideo() }
        // Checked means muted.
        playerView?.findViewById<CheckBox>(R.id.chbMute)?.setOnCheckedChangeListener { _, isChecked ->
            umaPlayer?.playerController?.isMuted = isChecked
        }
        // Checked plays and unchecked pauses; with no player the change is ignored.
        playerView?.findViewById<CheckBox>(R.id.chbVideo)?.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) umaPlayer?.playerController?.play() else umaPlayer?.playerController?.pause()
        }
    }

    override fun eventUploaded(item: LineResultsEventsDataObject) {
        this.curItem = item
    }

    override fun videoUrlIsUploaded(url: String) {
        videoUrl = url
        // The url string is wrapped as UmaInputContent; nothing happens if the player was never
        // built or was already released.
        umaPlayer?.playerController?.run {
            load(UmaInputContent(url))
            play()
        }
    }

    override fun videoUrlUploadFailed(error: String?, message: String?) {
        // The server message wins over the error text; the reload text is shown even when both are
        // null.
        videoStatusChecked(message ?: error)
        playerView?.findViewById<View>(R.id.tvPlayerReload)?.visibility = View.VISIBLE
    }

    override fun videoStatusChecked(statusMessage: String?) {
        if (statusMessage == null) return
        playerView?.findViewById<AppCompatTextView>(R.id.tvPlayerVideoInfo)?.apply {
            visibility = View.VISIBLE
            text = statusMessage
        }
    }

    override fun stopPlayer() {
        // Pauses instead of stopping, so the loaded content stays for the next play.
        umaPlayer?.playerController?.pause()
    }

    override fun closeVideo() {
        stopPlayer()
        playerView?.visibility = View.GONE
        bottomTabVisibilityCallback?.invoke(View.VISIBLE)
    }

    override fun onStart() {
        // Each start reruns openVideo, which rebuilds the frame and asks for the content again.
        openVideo()
    }

    override fun onStop() {
        stopPlayer()
    }

    override fun onDestroy() {
        // Both the player and its controller are released before the reference is dropped; after
        // that every call through umaPlayer does nothing until initPlayer builds a new one.
        umaPlayer?.release()
        umaPlayer?.playerController?.release()
        umaPlayer = null
    }
}
