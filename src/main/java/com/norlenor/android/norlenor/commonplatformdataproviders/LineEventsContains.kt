/*
 * Wraps a list of line event ids as a membership predicate using a linear scan.
 */
package com.norlenor.android.norlenor.commonplatformdataproviders

class LineEventsContains(private val receiver: List<Int>) : (Int) -> Boolean {

  override fun invoke(id: Int): Boolean {
    return id in receiver
  }

}
