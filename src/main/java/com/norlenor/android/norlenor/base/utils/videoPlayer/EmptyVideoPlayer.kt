/*
 * Implements IVideoPlayer without any playback: it fills the shared player layout with a
 * not-supported message and no controls. onStart calls openVideo, which makes playerView visible
 * and, when the view has a context, fills it through initPlayer; closeVideo hides the view again.
 * Both paths ask the host to show the bottom tab. The remaining callbacks do nothing, and
 * eventUploaded only stores the item. playerView must be assigned before onStart, because every
 * view step is skipped while it is null.
 */
package com.norlenor.android.norlenor.base.utils.videoPlayer

import android.content.Context
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.Lifecycle
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject

class EmptyVideoPlayer: IVideoPlayer {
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
    /**
     * Fixed at 0, a value that neither UMA_PLAYER_STATUS nor YOUTUBE_PLAYER_STATUS takes.
     */
    override val videoStatus: Int? = 0

    override fun openVideo() {
        playerView?.visibility = View.VISIBLE
        playerView?.context?.let { initPlayer(it) }
    }

    override fun initPlayer(context: Context) {
        // The controller row itself is shown, but its full-screen, video and mute toggles are
        // hidden below, so the layout is left with no usable controls.
        playerView?.findViewById<LinearLayoutCompat>(R.id.videoControllerForUma).apply {
            this?.visibility = View.VISIBLE
        }
        playerView?.findViewById<View>(R.id.llPlayerContent)?.apply {
            this.visibility = View.VISIBLE
        }
        playerView?.findViewById<LinearLayoutCompat>(R.id.videoControllerForUma)?.findViewById<View>(R.id.chbFullScreen)?.apply {
            this.visibility = View.GONE
        }
        playerView?.findViewById<LinearLayoutCompat>(R.id.videoControllerForUma)?.findViewById<CheckBox>(R.id.chbVideo)?.apply {
            this.visibility = View.GONE
        }
        playerView?.findViewById<LinearLayoutCompat>(R.id.videoControllerForUma)?.findViewById<CheckBox>(R.id.chbMute)?.apply {
            this.visibility = View.GONE
        }

        // The info text gets the not-supported message only when the text view exists; reload and
        // sign-in are hidden next, so the user is offered no action.
        playerView?.findViewById<AppCompatTextView>(R.id.tvPlayerVideoInfo).apply {
            this?.visibility = View.VISIBLE
            this?.context?.let { viewContext ->
                this.text = viewContext.getString(R.string.full_live_event_video_error_not_support)
            }
        }
        playerView?.findViewById<AppCompatTextView>(R.id.tvPlayerReload)?.apply {
            this.visibility = View.GONE
        }
        playerView?.findViewById<AppCompatButton>(R.id.btnVideoSignIn)?.apply {
            this.visibility = View.GONE
        }
        // Asks the host to show the bottom tab, the same call closeVideo makes.
        bottomTabVisibilityCallback?.invoke(View.VISIBLE)
        // The container background is set again on every initPlayer run, so repeated opens give
        // the same result.
        playerView?.findViewById<FrameLayout>(R.id.flPlayerContainer)?.apply {
            this.setBackgroundResource(R.drawable.background_full_live_event_video)
        }
    }

    override fun setVideoClickListener() {

    }

    /**
     * Only stored; nothing in this class reads curItem again.
     */
    override fun eventUploaded(item: LineResultsEventsDataObject) {
        this.curItem = item
    }

    override fun videoUrlIsUploaded(url: String) {

    }

    override fun videoUrlUploadFailed(
        error: String?,
        message: String?
    ) {

    }

    override fun videoStatusChecked(statusMessage: String?) {

    }

    override fun stopPlayer() {

    }

    /**
     * Hides the layout without undoing initPlayer's changes, so a later openVideo shows the same
     * message again.
     */
    override fun closeVideo() {
        playerView?.visibility = View.GONE
        bottomTabVisibilityCallback?.invoke(View.VISIBLE)
    }

    /**
     * Each onStart runs openVideo again and rebuilds the message view; onStop and onDestroy
     * release nothing, because no player is ever created.
     */
    override fun onStart() {
        openVideo()
    }

    override fun onStop() {

    }

    override fun onDestroy() {

    }
}
