/*
 * Wraps a list of live event ids as a membership predicate using a linear scan.
 */
package com.norlenor.android.norlenor.commonplatformdataproviders

class LiveEventsContains(private val receiver: List<Int>) : (Int) -> Boolean {

  override fun invoke(eventId: Int): Boolean {
    return eventId in receiver
  }

}
