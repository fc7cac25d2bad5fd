/*
 * Identifies a bet by eventId, ps and lvt, with value equality so that equal triples match as hash
 * map keys and set members.
 */
package com.norlenor.android.norlenor.network.response

class CompositeBetId(
    val eventId: Long?,
    val ps: Int?,
    val lvt: String?
  ) {
  override fun equals(other: Any?): Boolean {
    if (other is CompositeBetId) {
      if (eventId == other.eventId && ps == other.ps && lvt == other.lvt) {
        return true
      }
    }
    return false
  }

  /**
   * Mixes the three hashes with multiplier 31, counting a null part as 0, consistent with equals.
   */
  override fun hashCode(): Int {
    var result = eventId?.hashCode() ?: 0
    result = 31 * result + (ps?.hashCode() ?: 0)
    result = 31 * result + (lvt?.hashCode() ?: 0)
    return result
  }

  /**
   * Joins the parts with colons, e.g. 12, 3 and "x" give "12:3:x"; a null part prints as "null".
   */
  val id: String
    get() = "${eventId}:${ps}:${lvt}"
}
