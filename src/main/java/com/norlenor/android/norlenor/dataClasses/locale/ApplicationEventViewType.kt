/*
 * Offers the table and list layouts for events, each exposing only the string resource of its
 * label.
 */
package com.norlenor.android.norlenor.dataClasses.locale

import com.norlenor.android.norlenor.R

enum class ApplicationEventViewType : IApplicationThemeResource {

    TABLE {
        override val nameResId: Int = R.string.settings_event_view_type_table
    },

    LIST {
        override val nameResId: Int = R.string.settings_event_view_type_list
    },
}
