/*
 * Lets callers obtain the account replenishment component.
 */
package com.norlenor.android.norlenor.ui.information.accountReplenishment.mvp

interface IAccountReplenishmentComponentProvider {
    fun provideIAccountReplenishmentComponent(): IAccountReplenishmentComponent
}
