/*
 * Groups the change payloads of one outcome with its PayloadType tag.
 */
package com.norlenor.android.norlenor.ui.line.fullEvent.mvi.delegates.list.ext

internal data class PayloadData(
    val payloadType: PayloadType,
    val payloads: List<LineScoreboardOutcomePayload>
)
