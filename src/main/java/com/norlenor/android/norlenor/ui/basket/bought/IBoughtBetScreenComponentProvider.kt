/*
 * Contract for an object that hands out an IBoughtBetScreenComponent.
 */
package com.norlenor.android.norlenor.ui.basket.bought

interface IBoughtBetScreenComponentProvider {

    fun provideIBoughtBetScreenComponent(): IBoughtBetScreenComponent
}
