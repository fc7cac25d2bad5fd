/*
 * Sets the visibility of an event row's two stream icons from the event's video fields.
 */
package com.norlenor.android.norlenor.base.utils

import android.util.Log
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject

object LiveBetEventDelegateHelper {

    fun setStreamsVisibility(
        itemView: View,
        item: LineResultsEventsDataObject
    ) {

        // A missing or non-numeric videoType is passed as 0, so "abc" and null both ask VideoUtil
        // about type 0.
        val videoIsEnabled = VideoUtil.videoIsEnabled(item.videoType?.toIntOrNull() ?: 0)
        val ivYouTube = itemView.findViewById<AppCompatImageView>(R.id.ivYouTube)
        val ivTv = itemView.findViewById<AppCompatImageView>(R.id.ivTv)

        // Any non-empty URL shows the YouTube icon, whatever the video type. A null or empty URL
        // hides it.
        if (item.videoUrl?.isNotEmpty() == true) {
            Log.i("TAG", "setStreamsVisibility: ${item.videoType} ${item.videoUrl}")
            ivYouTube.visibility = View.VISIBLE
        } else {
            ivYouTube.visibility = View.GONE
        }

        if (videoIsEnabled) {
            Log.i("TAG", "setStreamsVisibility: ${item.videoType}")
            ivTv.visibility = View.VISIBLE
        } else {
            ivTv.visibility = View.GONE
        }
    }
}
