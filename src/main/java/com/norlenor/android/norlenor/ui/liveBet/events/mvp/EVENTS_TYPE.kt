/*
 * Lists three event list sources: favorites, a plain event list and popular.
 */
package com.norlenor.android.norlenor.ui.liveBet.events.mvp

enum class EVENTS_TYPE {
    FAVORITE,
    EVENT_LIST,
    POPULAR
}
