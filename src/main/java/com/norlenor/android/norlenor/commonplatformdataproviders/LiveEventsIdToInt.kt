/*
 * Narrows a Long live event id to Int, keeping only its low 32 bits.
 */
package com.norlenor.android.norlenor.commonplatformdataproviders

object LiveEventsIdToInt : (Long) -> Int {

  override fun invoke(id: Long): Int {
    return id.toInt()
  }

}
