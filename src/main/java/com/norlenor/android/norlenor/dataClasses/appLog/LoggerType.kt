/*
 * Lists fixed categories of logged events, such as network, screen, click and error.
 */
package com.norlenor.android.norlenor.dataClasses.appLog

/**
 * Usable wherever an ILoggerType is expected.
 */
enum class LoggerType: ILoggerType {
    NETWORK_REQUEST_TYPE,
    VIDEO_TYPE,
    OPEN_SCREEN_TYPE,
    CLOSE_SCREEN_TYPE,
    CLICK_TYPE,
    CART_CLICK_RESPONSE,
    FAST_BET_CLICK_RESPONSE,
    LIFECYCLE_TYPE,
    ADD_TO_FAVORITE_TYPE,
    AUTH_TYPE,
    UPDATER_TYPE,
    ERROR_TYPE,
    PUSH_TYPE,
    NO_TYPE,
    ATTRIBUTION_TYPE
}
