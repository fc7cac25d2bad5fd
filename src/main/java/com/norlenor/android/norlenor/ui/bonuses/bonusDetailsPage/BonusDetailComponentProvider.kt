/*
 * Lets callers obtain a BonusDetailComponent without knowing how it is built.
 */
package com.norlenor.android.norlenor.ui.bonuses.bonusDetailsPage

interface BonusDetailComponentProvider {
    fun provideBonusDetailComponent(): BonusDetailComponent
}
