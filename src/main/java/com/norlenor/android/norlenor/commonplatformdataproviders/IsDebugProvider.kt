/*
 * Supplies a fixed false debug flag as a no-argument Boolean function.
 */
package com.norlenor.android.norlenor.commonplatformdataproviders

object IsDebugProvider: () -> Boolean {

  override fun invoke(): Boolean {
    return false
  }

}
