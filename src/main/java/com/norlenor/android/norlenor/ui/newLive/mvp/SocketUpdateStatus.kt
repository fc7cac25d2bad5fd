/*
 * Maps the single status constant UPDATE_STATUS_CLOSE to its numeric id 2.
 */
package com.norlenor.android.norlenor.ui.newLive.mvp

/**
 * Update status a championship carries in live updates; a closed championship no longer counts as
 * having online events.
 */
enum class SocketUpdateStatus(val id: Int) {
    UPDATE_STATUS_CLOSE(2);
}
