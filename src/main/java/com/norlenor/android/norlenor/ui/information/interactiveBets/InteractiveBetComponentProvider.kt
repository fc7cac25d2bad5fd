/*
 * Contract for any object able to supply an InteractiveBetComponent instance.
 */
package com.norlenor.android.norlenor.ui.information.interactiveBets

interface InteractiveBetComponentProvider {
    fun provideInteractiveBetComponent(): InteractiveBetComponent
}
