/*
 * Contract for any object able to supply an ICashBoxListComponent.
 */
package com.norlenor.android.norlenor.ui.information.cashBoxList

interface ICashBoxListComponentProvider {
    fun provideICashBoxListComponent(): ICashBoxListComponent
}
