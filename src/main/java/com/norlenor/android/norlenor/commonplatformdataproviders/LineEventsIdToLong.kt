/*
 * Widens an Int line event id to Long, and every Int value converts exactly.
 */
package com.norlenor.android.norlenor.commonplatformdataproviders

object LineEventsIdToLong : (Int) -> Long {

  override fun invoke(id: Int): Long {
    return id.toLong()
  }

}
