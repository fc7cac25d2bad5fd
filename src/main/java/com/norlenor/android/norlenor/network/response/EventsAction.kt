/*
 * Declares three lowercase constants: update, new and delete.
 */
package com.norlenor.android.norlenor.network.response

enum class EventsAction {
    update, new, delete
}
