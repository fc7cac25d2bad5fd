/*
 * Names two update sources, SOCKET and REST, as singleton cases of a closed set.
 */
package com.norlenor.android.norlenor.ui.liveBet.events.mvp

sealed interface UpdateType {
    object SOCKET: UpdateType
    object REST: UpdateType
}
