/*
 * Wraps one IVideoPlayer, picked once by VideoPlayersProvider from the status given at
 * construction, and forwards configuration, callbacks and lifecycle calls to it. Each setter
 * returns the manager so calls can be chained, and the safe calls make every forward a no-op while
 * the player is null. A callback given through setPresenterGetVideoUrlCallback lets the player
 * request a URL with a Long and an Int, and the answer comes back through onVideoUrlIsUploaded,
 * onVideoUrlUploadFail or videoStatusChecked. setOnSignInButtonClick searches the current player
 * view, so setPlayerView has to run before it.
 */
package com.norlenor.android.norlenor.base.utils.videoPlayer

import android.content.Context
import android.view.View

import androidx.lifecycle.Lifecycle

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject

class VideoPlayerManager(videoStatus: Int) {

    companion object{
        /**
         * Status that checkVideoStatus returns when nothing embedded is recognised; the provider's
         * else branch turns it into a StandardExoPlayer.
         */
        const val DEFAULT_VIDEO_STATUS = -1
    }

    /**
     * Chosen only here, so a different status needs a new manager rather than a changed field.
     */
    private val videoPlayer: IVideoPlayer? = VideoPlayersProvider.provideVideoPlayer(videoStatus)

    fun setPlayerView(newPlayerView: View?): VideoPlayerManager{
        // The player's view setter is called with null first, so whatever it does for a cleared
        // view runs before the new view is assigned.
        videoPlayer?.playerView = null
        videoPlayer?.playerView = newPlayerView
        return this
    }

    fun setCurrentEventID(currentEventID: Long?): VideoPlayerManager {
        videoPlayer?.currentEventID = currentEventID
        return this
    }

    fun setTypeSb(typeSb: Int?): VideoPlayerManager{
        videoPlayer?.typeSb = typeSb
        return this
    }

    fun setCurrentSportId(currentSportId: Long?): VideoPlayerManager{
        videoPlayer?.currentSportId = currentSportId
        return this
    }

    fun setCurrentEventVideoType(currentEventVideoType: String?): VideoPlayerManager {
        videoPlayer?.currentEventVideoType = currentEventVideoType
        return this
    }

    fun setUnplayableVideoUrl(unplayableVideoUrl: String?): VideoPlayerManager{
        videoPlayer?.unplayableVideoUrl = unplayableVideoUrl
        return this
    }

    fun setBottomTabVisibilityCallback(newCallback: (Int) -> Unit): VideoPlayerManager {
        videoPlayer?.bottomTabVisibilityCallback = newCallback
        return this
    }

    /**
     * Runs the callback held by the player, so it does nothing until
     * setBottomTabVisibilityCallback has stored one.
     */
    fun bottomTabVisibilityCallback(visibility: Int){
        videoPlayer?.bottomTabVisibilityCallback?.invoke(visibility)
    }

    fun setPresenterGetVideoUrlCallback(newCallback: (Long, Int) -> Unit): VideoPlayerManager {
        videoPlayer?.presenterGetVideoUrlCallback = newCallback
        return this
    }

    fun setToolbarInCollapsingVisibilityCallback(newCallback: (Int) -> Unit): VideoPlayerManager {
        videoPlayer?.toolbarInCollapsingVisibilityCallback = newCallback
        return this
    }

    fun setIsFullScreen(isFullScreen: Boolean): VideoPlayerManager {
        videoPlayer?.isFullScreen = isFullScreen
        return this
    }

    fun setOnBackPressCallback(onBackPressCallback: () -> Unit): VideoPlayerManager {
        videoPlayer?.onBackPressCallback = onBackPressCallback
        return this
    }

    fun setGetLifecycleCallback(callback: () -> Lifecycle): VideoPlayerManager {
        videoPlayer?.getLifecycleCallback = callback
        return this
    }

    /**
     * Only the view and callbacks set before this call are held by the player when it receives the
     * context.
     */
    fun initPlayer(context: Context) {
        videoPlayer?.initPlayer(context)
    }

    /** The players show btnVideoSignIn to a guest; a tap on it runs the callback. */
    fun setOnSignInButtonClick(callback: () -> Unit): VideoPlayerManager {
        // The button is looked up in the view held at this moment, so a later setPlayerView with
        // another view does not carry this listener over.
        videoPlayer?.playerView?.findViewById<View>(R.id.btnVideoSignIn)?.setOnClickListener { callback() }
        return this
    }

    fun setVideoClickListener(){
        videoPlayer?.setVideoClickListener()
    }

    fun openVideo() {
        videoPlayer?.openVideo()
    }

    fun closeVideo() {
        videoPlayer?.closeVideo()
    }

    fun onStart(){
        videoPlayer?.onStart()
    }

    fun onStop(){
        videoPlayer?.onStop()
    }

    /**
     * One of the return paths for a request made through presenterGetVideoUrlCallback; failures
     * use onVideoUrlUploadFail.
     */
    fun onVideoUrlIsUploaded(url: String) {
        videoPlayer?.videoUrlIsUploaded(url)
    }

    fun onVideoUrlUploadFail(error: String?, message: String?){
        videoPlayer?.videoUrlUploadFailed(error, message)
    }

    fun videoStatusChecked(statusMessage: String?) {
        videoPlayer?.videoStatusChecked(statusMessage)
    }

    fun stopPlayer(){
        videoPlayer?.stopPlayer()
    }

    fun onDestroy() {
        videoPlayer?.onDestroy()
    }

    fun eventUploaded(item: LineResultsEventsDataObject) {
        videoPlayer?.eventUploaded(item)
    }
}
