/*
 * Widens an Int live event id to Long, and every Int value converts exactly.
 */
package com.norlenor.android.norlenor.commonplatformdataproviders

object LiveEventsIdToLong : (Int) -> Long {

  override fun invoke(id: Int): Long {
    return id.toLong()
  }

}
