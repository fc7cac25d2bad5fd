/*
 * Maps the Digitain web feature's two common navigation events onto shared app commands for going
 * back and opening login. Every other event maps to null.
 */
package com.norlenor.android.norlenor.multimodule.navigation.mappers.features

import com.tortavan.modules.features.api.navigation.mappers.EventToCommandMapper
import com.tortavan.modules.features.api.navigation.model.NavigationEvent
import com.tortavan.modules.features.api.navigation.model.NavigatorCommand
import com.tortavan.modules.features.digitain.web.navigation.DigitainWebCommonNavigationEvent
import com.norlenor.android.norlenor.multimodule.navigation.commands.AppNavigatorCommand
import javax.inject.Inject

class DigitainWebEventMapper @Inject constructor() : EventToCommandMapper {
    override fun map(event: NavigationEvent): NavigatorCommand? {

        if (event !is DigitainWebCommonNavigationEvent) {
            return null
        }

        // This when is used as a value without an else branch, so it must cover each subtype of
        // DigitainWebCommonNavigationEvent. A new subtype breaks compilation here.
        val command = when (event) {
            is DigitainWebCommonNavigationEvent.GoBack -> {
                AppNavigatorCommand.GoBack
            }
            is DigitainWebCommonNavigationEvent.LoginUser -> {
                AppNavigatorCommand.OpenLogin
            }
        }

        return command
    }
}
