/*
 * Declares a router that navigators bind to and unbind from, and that receives navigation events.
 * The interface carries the MainThread marker annotation.
 */
package com.tortavan.modules.features.api.navigation.data

import com.tortavan.modules.features.api.navigation.Navigator
import com.tortavan.modules.features.api.navigation.annotations.MainThread
import com.tortavan.modules.features.api.navigation.model.NavigationEvent

@MainThread
interface Router {

    fun bind(navigator: Navigator)

    fun unbind(navigator: Navigator)

    fun navigate(event: NavigationEvent)
}
