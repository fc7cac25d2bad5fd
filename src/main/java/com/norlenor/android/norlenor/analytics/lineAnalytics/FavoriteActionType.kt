/*
 * Lists four favorite actions: adding or removing an event, and adding or removing a champ.
 */
package com.norlenor.android.norlenor.analytics.lineAnalytics

enum class FavoriteActionType {
    EVENT_ADD, EVENT_REMOVE, CHAMP_ADD, CHAMP_REMOVE
}
