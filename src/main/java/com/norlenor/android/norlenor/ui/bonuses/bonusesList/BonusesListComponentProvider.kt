/*
 * Lets callers obtain a BonusesListComponent without knowing how it is built.
 */
package com.norlenor.android.norlenor.ui.bonuses.bonusesList

interface BonusesListComponentProvider {
    fun provideBonusesListComponent(): BonusesListComponent
}
