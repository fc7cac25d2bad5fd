/*
 * Dagger component exposing an AppsFlyerModel; AppsFlyerConversionManager builds it through the
 * generated DaggerIAppsFlyerModelComponent.
 */
package com.norlenor.android.norlenor.base.utils.appsFlyer

import com.norlenor.android.norlenor.base.utils.appsFlyer.repository.AppsFlyerModel

import dagger.Component

@Component
interface IAppsFlyerModelComponent {
    fun getModel(): AppsFlyerModel
}
