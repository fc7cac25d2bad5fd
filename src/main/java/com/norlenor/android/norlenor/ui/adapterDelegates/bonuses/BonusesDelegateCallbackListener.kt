/*
 * Receives taps from bonus cards: the tapped BonusItem, or a nullable bonus id for terms.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates.bonuses

import com.norlenor.android.norlenor.dataClasses.bonuses.BonusItem

interface BonusesDelegateCallbackListener {
    fun onBonusClickCallback(bonusItem: BonusItem)
    fun onBonusTermsClickCallback(bonusId: Long?)
}
