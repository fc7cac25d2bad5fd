/*
 * Implemented by the Application so that PromoCodesFragment can obtain this screen's subcomponent.
 */
package com.norlenor.android.norlenor.ui.promocodes.base

interface PromoCodesScreenComponentProvider {
    fun providePromoCodesScreenComponent(): PromoCodesScreenComponent
}
