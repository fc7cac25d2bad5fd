/*
 * Fixed set of tags that classify log entries by area, such as navigation, the bet cart, the
 * updater, push, video playback and lifecycle. Tags are stored by name and parsed back with
 * valueOf, so renaming or removing a constant breaks reading older stored rows.
 */
package com.norlenor.android.norlenor.dataClasses.appLog

enum class LogTag: ILogTag {
    BOTTOM_NAVIGATION_TAG,
    LIVE_BUG_TAG,
    BASKET_BUG_TAG,
    LIVE_ROW_BUG_TAG,
    SUPER_EXPRESS_BUG_TAG,
    UPDATER_CIPHER_TAG,
    UPDATER_SERVICE_TAG,
    UPDATER_RECEIVER_TAG,
    REGISTRATION_TAG,
    SET_AUTH_INFO_TAG,
    RECEIVER_TAG,
    NAVIGATION_TAG,
    DB_TAG,
    CALENDAR_TAG,
    SUMMARY_TAG,
    OPEN_SCREEN_TAG,
    CLOSE_SCREEN_TAG,
    CART_BET_CLICK,
    CART_ADD_SUCCESS,
    CART_ADD_FAILED,
    FAST_BET_SUCCESS,
    FAST_BET_FAILED,
    NETWORK_REQUEST_TAG,
    SOCKET_TAG,
    LIFECYCLE_FRAGMENT_TAG,
    LIFECYCLE_ACTIVITY_TAG,
    FAVORITE_UPDATE,
    PARSE_ERROR,
    PUSH_TOKEN,
    PUSH_RECEIVED,
    VIDEO_PREPARE,
    VIDEO_STOP,
    VIDEO_NEED_AUTH,
    VIDEO_EVENT_NOT_SUPPORTED,
    VIDEO_PLAY,
    VIDEO_PAUSE,
    VIDEO_ERROR,
    VIDEO_LOADING_CHANGED,
    VIDEO_UPLOADED,
    VIDEO_STATUS_CHANGED,
    /**
     * Fallback that toAppLogObject uses when a stored row has no tag.
     */
    NO_TYPE,
    ADJUST_TAG

}
