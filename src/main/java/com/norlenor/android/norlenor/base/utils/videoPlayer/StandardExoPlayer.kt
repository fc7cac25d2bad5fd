/*
 * Runs one ExoPlayer through the IVideoPlayer flow: openVideo sets up the views and asks the
 * presenter for a url, and the presenter answers through videoUrlIsUploaded or
 * videoUrlUploadFailed. initPlayer builds the player once and binds it to the PlayerView on each
 * call; onDestroy releases it and clears the reference, so a later openVideo builds a fresh one.
 * onStop pauses and onStart reruns openVideo, which ties playback to the screen's lifecycle.
 */
package com.norlenor.android.norlenor.base.utils.videoPlayer

import android.content.Context
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Lifecycle
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.singletones.LoginController

/**
 * Plays the stream url the presenter returns with ExoPlayer in the videoLayout's PlayerView.
 * A guest sees the sign-in button instead; a failed url shows its message and the reload text.
 */
class StandardExoPlayer : IVideoPlayer {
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
    /** Any status other than the special players' asks the presenter for a checked stream url. */
    override val videoStatus: Int? = VideoPlayerManager.DEFAULT_VIDEO_STATUS

    private var player: SimpleExoPlayer? = null

    override fun initPlayer(context: Context) {
        // Built only while null, so repeat calls reuse one player; the application context is
        // passed, not the view's.
        if (player == null) player = SimpleExoPlayer.Builder(context.applicationContext).build()
        // Runs even when the player already exists, so a PlayerView found now gets it bound; with
        // no playerView nothing is bound.
        playerView?.findViewById<PlayerView>(R.id.simpleExoPlayerView)?.player = player
    }

    override fun openVideo() {
        playerView?.visibility = View.VISIBLE
        playerView?.context?.let { initPlayer(it) }
        // The sign-in state decides which of the sign-in button and the player view is shown; the
        // two are always set opposite.
        val signedIn = LoginController.isAuthorized()
        playerView?.findViewById<AppCompatButton>(R.id.btnVideoSignIn)?.visibility =
            if (signedIn) View.GONE else View.VISIBLE
        playerView?.findViewById<View>(R.id.simpleExoPlayerView)?.visibility =
            if (signedIn) View.VISIBLE else View.GONE
        // Reload and error text from an earlier failure is hidden before each new attempt.
        playerView?.findViewById<View>(R.id.tvReload)?.visibility = View.GONE
        playerView?.findViewById<View>(R.id.tvVideoInfo)?.visibility = View.GONE
        val eventId = currentEventID
        // A guest or a screen without an event id stops here, so no request is made and the
        // progress bar is left as it was.
        if (!signedIn || eventId == null) return
        playerView?.findViewById<ProgressBar>(R.id.videoProgressBar)?.visibility = View.VISIBLE
        // The progress bar is hidden again by either presenter reply. videoStatus is set to the
        // default status here, so that value is what is sent.
        presenterGetVideoUrlCallback?.invoke(eventId, videoStatus ?: VideoPlayerManager.DEFAULT_VIDEO_STATUS)
    }

    override fun setVideoClickListener() {
        // Tapping the reload text reruns the whole openVideo flow, including the sign-in check and
        // a new url request.
        playerView?.findViewById<View>(R.id.tvReload)?.setOnClickListener { openVideo() }
    }

    override fun eventUploaded(item: LineResultsEventsDataObject) {
        this.curItem = item
    }

    override fun videoUrlIsUploaded(url: String) {
        videoUrl = url
        playerView?.findViewById<ProgressBar>(R.id.videoProgressBar)?.visibility = View.GONE
        // Does nothing once the player is released; otherwise the new item replaces any earlier
        // one and playback starts as soon as the player is ready.
        player?.run {
            setMediaItem(MediaItem.fromUri(url))
            prepare()
            playWhenReady = true
        }
    }

    override fun videoUrlUploadFailed(error: String?, message: String?) {
        playerView?.findViewById<ProgressBar>(R.id.videoProgressBar)?.visibility = View.GONE
        // The server message wins over the error text; if both are null only the reload text
        // appears.
        videoStatusChecked(message ?: error)
        playerView?.findViewById<View>(R.id.tvReload)?.visibility = View.VISIBLE
    }

    override fun videoStatusChecked(statusMessage: String?) {
        // A null message leaves tvVideoInfo as it was.
        if (statusMessage == null) return
        playerView?.findViewById<AppCompatTextView>(R.id.tvVideoInfo)?.apply {
            visibility = View.VISIBLE
            text = statusMessage
        }
    }

    override fun stopPlayer() {
        // stop keeps the player object, so a later url can be prepared on it without initPlayer
        // building a new one.
        player?.stop()
    }

    override fun closeVideo() {
        stopPlayer()
        playerView?.visibility = View.GONE
        bottomTabVisibilityCallback?.invoke(View.VISIBLE)
    }

    override fun onStart() {
        // Each start reruns openVideo, so coming back to the screen asks the presenter for the url
        // again.
        openVideo()
    }

    override fun onStop() {
        // Only pauses; the loaded item stays until a new url replaces it.
        player?.playWhenReady = false
    }

    override fun onDestroy() {
        // The PlayerView is detached before release so it holds no released player; the null
        // reference lets initPlayer build a new one later.
        playerView?.findViewById<PlayerView>(R.id.simpleExoPlayerView)?.player = null
        player?.release()
        player = null
    }
}
