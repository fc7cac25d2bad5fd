/*
 * Shows or hides a calendar event row's TV and YouTube icons from the event's fields.
 */
package com.norlenor.android.norlenor.base.utils

import android.view.View
import com.norlenor.android.norlenor.databinding.ItemLiveCalendarEventRedesignBinding
import com.norlenor.android.norlenor.network.response.EventResponse

object LiveCalendarEventDelegateHelper {

    fun setStreamVisibility(
        binding: ItemLiveCalendarEventRedesignBinding,
        item: EventResponse
    ) {
        val ivTv = binding.ivTv
        val ivYoutube = binding.ivYoutube

        // An isVideo of "2" shows the TV icon. "0", null or non-numeric text hides it.
        if ((item.isVideo?.toIntOrNull() ?: 0) > 0) ivTv.visibility =
            View.VISIBLE else ivTv.visibility =
            View.GONE

        // The match ignores case, so a URL containing "YOUTU" also shows the icon.
        if (item.videoUrl?.contains("youtu", true) == true) ivYoutube.visibility =
            View.VISIBLE else ivYoutube.visibility =
            View.GONE
    }
}
