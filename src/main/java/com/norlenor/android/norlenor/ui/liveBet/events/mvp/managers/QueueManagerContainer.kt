/*
 * Holds an untyped item list with an optional champID, both defaulting empty.
 */
package com.norlenor.android.norlenor.ui.liveBet.events.mvp.managers

class QueueManagerContainer(
    val itemsList: List<Any> = ArrayList(),
    val champID: Long? = null
)
