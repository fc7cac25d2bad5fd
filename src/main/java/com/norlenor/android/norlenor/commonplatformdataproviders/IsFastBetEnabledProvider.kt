/*
 * Reads FastBetController.isFastBetEnabled afresh on each call, so callers always get the current
 * value rather than a snapshot.
 */
package com.norlenor.android.norlenor.commonplatformdataproviders

import com.norlenor.android.norlenor.singletones.fastBet.FastBetController

/*
* Данный провайдер возвращает значение быстрой ставки
* */
object IsFastBetEnabledProvider : () -> Boolean {

  override fun invoke(): Boolean {
    return FastBetController.isFastBetEnabled
  }

}
