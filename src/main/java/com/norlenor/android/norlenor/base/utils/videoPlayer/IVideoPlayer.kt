/*
 * Contract shared by video players such as EmptyVideoPlayer. A host assigns playerView and the
 * visibility, lifecycle and back-press callbacks, and forwards lifecycle events through onStart,
 * onStop and onDestroy. It reports event and URL loading through eventUploaded,
 * videoUrlIsUploaded, videoUrlUploadFailed and videoStatusChecked. A player can request a URL by
 * event and sport ID through presenterGetVideoUrlCallback.
 */
package com.norlenor.android.norlenor.base.utils.videoPlayer

import android.content.Context
import android.view.View
import androidx.lifecycle.Lifecycle
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject

interface IVideoPlayer {
    var typeSb: Int?
    var playerView: View?
    var presenterGetVideoUrlCallback: ((eventID: Long, sportID: Int) -> Unit)?

    var videoUrl: String?
    var unplayableVideoUrl: String?
    var currentEventID: Long?
    var currentEventVideoType: String?
    var currentSportId: Long?
    var curItem: LineResultsEventsDataObject?
    var isFullScreen: Boolean
    val videoStatus: Int?
    var toolbarInCollapsingVisibilityCallback: ((Visibility: Int) -> Unit)?
    var bottomTabVisibilityCallback: ((Visibility: Int) -> Unit)?
    var getLifecycleCallback: (() -> Lifecycle)?
    var onBackPressCallback: (() -> Unit)?

    fun initPlayer(context: Context)
    fun setVideoClickListener()
    fun eventUploaded(item: LineResultsEventsDataObject)
    fun videoUrlIsUploaded(url: String)
    fun videoUrlUploadFailed(
        error: String?,
        message: String?
    )
    fun videoStatusChecked(statusMessage: String?)
    fun stopPlayer()
    fun openVideo()
    fun closeVideo()
    fun onStart()
    fun onStop()
    fun onDestroy()
}
