/*
 * Registers five screen-level Dagger subcomponents, so any component that includes this module can
 * create them through their builders or factories. The object holds no bindings of its own, only
 * these subcomponent declarations.
 */
package com.norlenor.android.norlenor.di.presentation

import com.norlenor.android.norlenor.ui.basket.bought.IBoughtBetScreenComponent
import com.norlenor.android.norlenor.ui.messages.MessagesScreenComponent
import com.norlenor.android.norlenor.ui.registration.auth.AuthComponent
import com.norlenor.android.norlenor.ui.settings.mvp.SettingsScreenComponent
import com.norlenor.android.norlenor.ui.superexpress.superexpress.mvp.SuperExpressItemComponent
import dagger.Module

@Module(
    subcomponents = [
        MessagesScreenComponent::class,
        AuthComponent::class,
        SuperExpressItemComponent::class,
        SettingsScreenComponent::class,
        IBoughtBetScreenComponent::class
    ]
)
object PresentationLayerModule {}
