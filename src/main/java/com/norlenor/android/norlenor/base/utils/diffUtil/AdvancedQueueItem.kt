package com.norlenor.android.norlenor.base.utils.diffUtil

/**
 * One list redraw request; all fields default to an empty, visible list.
 */
class AdvancedQueueItem (
    val itemsList: List<Any> = listOf(),
    val templateID: String? = null,
    val isHidden: Boolean = false,
    val searchClickMark: Int = 0,
    // Run once this request has been drawn.
    val onComplete: (() -> Unit)? = null
)
