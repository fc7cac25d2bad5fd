/*
 * Plays event video in a WebView: openVideo puts the WebView in llPlayerContent and sends the
 * YouTube status to the presenter, whose reply only triggers videoUrlIsUploaded. The link itself
 * is read from curItem, which eventUploaded must have set before that reply, with
 * unplayableVideoUrl as the fallback. Unlike the other players there is no sign-in check, and
 * pause, resume and destroy go through the WebView's own lifecycle calls.
 */
package com.norlenor.android.norlenor.base.utils.videoPlayer

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Lifecycle
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject

/**
 * Shows the event's YouTube link (or its embed code) in a WebView inside llPlayerContent; the
 * presenter answers status 801 at once, and the link itself comes with the event.
 */
class YoutubeVideoPlayer : IVideoPlayer {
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
    override val videoStatus: Int? = YOUTUBE_PLAYER_STATUS

    private var webView: WebView? = null

    override fun initPlayer(context: Context) {
        val content = playerView?.findViewById<ViewGroup>(R.id.llPlayerContent) ?: return
        // Created once and kept until onDestroy, with JavaScript turned on for the pages it loads.
        if (webView == null) webView = WebView(context).apply { settings.javaScriptEnabled = true }
        // The container is emptied first, so repeated openVideo calls leave a single WebView in
        // it.
        content.removeAllViews()
        content.addView(webView)
        playerView?.findViewById<View>(R.id.videoControllerForUma)?.visibility = View.GONE
        // Neither the UMA controls nor the sign-in button apply to this player.
        playerView?.findViewById<View>(R.id.btnVideoSignIn)?.visibility = View.GONE
    }

    override fun openVideo() {
        playerView?.visibility = View.VISIBLE
        playerView?.findViewById<View>(R.id.llPlayerContent)?.visibility = View.VISIBLE
        playerView?.findViewById<View>(R.id.tvPlayerReload)?.visibility = View.GONE
        playerView?.findViewById<View>(R.id.tvPlayerVideoInfo)?.visibility = View.GONE
        playerView?.context?.let { initPlayer(it) }
        // Without an event id no request is made and nothing is loaded.
        currentEventID?.let { presenterGetVideoUrlCallback?.invoke(it, YOUTUBE_PLAYER_STATUS) }
    }

    override fun setVideoClickListener() {
        playerView?.findViewById<View>(R.id.tvPlayerReload)?.setOnClickListener { openVideo() }
    }

    override fun eventUploaded(item: LineResultsEventsDataObject) {
        this.curItem = item
    }

    /** The url the presenter hands over carries nothing for YouTube; the event's link is played. */
    override fun videoUrlIsUploaded(url: String) {
        // The event's own link wins; unplayableVideoUrl is used when the event has none or curItem
        // is unset.
        val link = curItem?.videoUrl ?: unplayableVideoUrl
        val embed = curItem?.embedCode
        // videoUrl records the chosen link even when it is null or is then rejected.
        videoUrl = link
        // When there is neither a youtu link nor embed code, the not-supported text is shown
        // through videoUrlUploadFailed, together with the reload text.
        when {
            // Any link containing youtu in any case is opened directly, so a link with YouTu.be
            // passes; a link without it falls through to the embed code even when it is not null.
            link?.contains("youtu", ignoreCase = true) == true -> webView?.loadUrl(link)
            // The embed HTML is loaded with no base url, as text/html in utf-8.
            embed != null -> webView?.loadDataWithBaseURL(null, embed, "text/html", "utf-8", null)
            else -> videoUrlUploadFailed(null, playerView?.context?.getString(R.string.full_live_event_video_error_not_support))
        }
    }

    override fun videoUrlUploadFailed(error: String?, message: String?) {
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
        // onPause halts the WebView's processing; onStart's onResume undoes it.
        webView?.onPause()
    }

    override fun closeVideo() {
        // Loading a blank page ends the current video while keeping the WebView for the next open.
        webView?.loadUrl("about:blank")
        playerView?.visibility = View.GONE
        bottomTabVisibilityCallback?.invoke(View.VISIBLE)
    }

    override fun onStart() {
        // Resumed before openVideo, which reattaches the WebView and asks the presenter again.
        webView?.onResume()
        openVideo()
    }

    override fun onStop() {
        stopPlayer()
    }

    override fun onDestroy() {
        (webView?.parent as? ViewGroup)?.removeView(webView)
        // The WebView was detached from its parent before destroy; clearing the reference lets
        // initPlayer create a new one.
        webView?.destroy()
        webView = null
    }
}
