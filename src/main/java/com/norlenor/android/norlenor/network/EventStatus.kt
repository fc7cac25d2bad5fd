/*
 * Gives each event status a numeric id and a string resource for its label, through
 * ItemEventStatus. The ids run 0 to 5, plus 15.
 */
package com.norlenor.android.norlenor.network

import com.norlenor.android.norlenor.R

enum class EventStatus: ItemEventStatus{
    EVENT_STATUS_ACTIVE {
        override val id: Int
            get() = 0
        override val tagRes: Int
            get() = R.string.event_status_active
    },
    EVENT_STATUS_PAUSED {
        override val id: Int
            get() = 1
        override val tagRes: Int
            get() = R.string.event_status_paused
    },
    EVENT_STATUS_BREAK {
        override val id: Int
            get() = 2
        override val tagRes: Int
            get() = R.string.event_status_break
    },
    EVENT_STATUS_STOPPED {
        override val id: Int
            get() = 3
        // STOPPED (3) shows the same label as FINAL (4).
        override val tagRes: Int
            get() = R.string.event_status_final
    },
    EVENT_STATUS_FINAL {
        override val id: Int
            get() = 4
        override val tagRes: Int
            get() = R.string.event_status_final
    },
    EVENT_STATUS_ONLY_EXTRA {
        override val id: Int
            get() = 5
        override val tagRes: Int
            get() = R.string.event_status_only_extra
    },
    // The union model answers status 15 when it holds no current event.
    EVENT_STATUS_NOT_FOUND {
        override val id: Int
            get() = 15
        // NOT_FOUND (15) also reuses the final label. So ids 3, 4 and 15 all display the same
        // text.
        override val tagRes: Int
            get() = R.string.event_status_final
    };

}
