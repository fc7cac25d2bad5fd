/*
 * Combines the promo code bindings, the network service module and the event tracker module into
 * one Dagger module.
 */
package com.norlenor.android.norlenor.ui.promocodes.base

import dagger.Module

@Module(includes = [
    PromoCodesModule::class,
    PromoCodesServiceModule::class,
    PromoCodeEventTrackerModule::class,
])
class BasePromoCodesModule
