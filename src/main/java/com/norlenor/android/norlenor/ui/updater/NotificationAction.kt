/*
 * Lists the update notification actions as plain enum constants, with no data or behaviour.
 */
package com.norlenor.android.norlenor.ui.updater

enum class NotificationAction {

    UPDATE_IS_AVAILABLE_SHOW_NOTIFICATION,
    UPDATE_IS_LOADING_SHOW_NOTIFICATION,
    UPDATE_IS_UPLOADED_SHOW_NOTIFICATION,
    UPDATE_INSTALL_SHOW_NOTIFICATION,
    UPDATE_CLOSE_NOTIFICATION

}
