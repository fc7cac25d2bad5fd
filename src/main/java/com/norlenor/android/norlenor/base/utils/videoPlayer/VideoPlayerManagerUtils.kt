/*
 * Helpers that turn event data into a video status, build a configured VideoPlayerManager for an
 * event screen, and rebind its view later. The usual flow is to get the status from
 * checkVideoStatus, pass it to videoPlayerManagerInit, then call checkStatusAndSetView when the
 * view must be attached again.
 */
package com.norlenor.android.norlenor.base.utils.videoPlayer

import android.view.View

import androidx.lifecycle.Lifecycle

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.videoPlayer.VideoPlayerManager.Companion.DEFAULT_VIDEO_STATUS
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.ILiveBetFullEventsPresenter

import java.util.Locale

object VideoPlayerManagerUtils {

    fun videoPlayerManagerInit(
        currentVideoStatus: Int,
        curItem: LineResultsEventsDataObject?,
        item: LineResultsEventsDataObject,
        presenter: ILiveBetFullEventsPresenter,
        view: View?,
        lifecycle: Lifecycle,
        flPlayerContainer: View,
        videoLayout: View
    ): VideoPlayerManager {
        // curItem supplies the event id, sport id and video fields, and item supplies only
        // type_sb, so a null curItem leaves those fields null. Statuses flagged by the provider
        // get flPlayerContainer and all others get videoLayout. initPlayer is not called here.
        return VideoPlayerManager(currentVideoStatus)
            .setCurrentEventID(curItem?.idEvent)
            .setTypeSb(item.type_sb)
            .setCurrentSportId(curItem?.idSport)
            .setCurrentEventVideoType(curItem?.videoType)
            .setUnplayableVideoUrl(curItem?.videoUrl)
            .setPlayerView(
                if (VideoPlayersProvider.checkVideoStatusForView(currentVideoStatus))
                    flPlayerContainer
                else
                    videoLayout
            )
            .setPresenterGetVideoUrlCallback { id_event, type_sb ->
                presenter.getVideoUrl(id_event, type_sb)
            }
            .setToolbarInCollapsingVisibilityCallback { visibility ->
                view?.findViewById<View>(R.id.informationTableView)?.visibility = visibility
            }
            .setGetLifecycleCallback {
                lifecycle
            }
            .setIsFullScreen(false)
    }

    /**
     * A numeric videoType wins even for embeds. For example, videoType "13" gives 13. A null
     * videoType with isEmbed 1 and a videoUrl containing "YouTu.be" lowercases to a match and
     * gives 801. With isEmbed 0 the result is DEFAULT_VIDEO_STATUS.
     */
    fun checkVideoStatus(item: LineResultsEventsDataObject): Int {
        return item.videoType?.toIntOrNull()?.let{
            //Numeric video type
            it
        } ?: if (item.isEmbed == 1 && (item.videoUrl?.lowercase(Locale.getDefault())?.contains("youtu") == true))
            //Youtube Link
            801
        else if (
            item.isEmbed == 1 && (item.embedCode?.lowercase(Locale.getDefault())?.contains("youtu") == true)
        )
        //Youtube embed code
            801
        else
        //Normal Link
            DEFAULT_VIDEO_STATUS
    }

    /**
     * For example, 801 binds flPlayerContainer and starts the player, 5 binds videoLayout and
     * starts it, and -1 or a null manager does nothing.
     */
    fun checkStatusAndSetView(currentVideoStatus: Int, videoPlayerManager: VideoPlayerManager?, flPlayerContainer: View, videoLayout: View) {
        if (VideoPlayersProvider.checkVideoStatusForView(currentVideoStatus)) {
            videoPlayerManager?.setPlayerView(flPlayerContainer)
            videoPlayerManager?.onStart()
        } else if (currentVideoStatus != DEFAULT_VIDEO_STATUS) {
            videoPlayerManager?.setPlayerView(videoLayout)
            videoPlayerManager?.onStart()
        }
    }
}
