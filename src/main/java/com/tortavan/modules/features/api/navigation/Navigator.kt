/*
 * Declares one navigate operation that takes a NavigatorCommand and returns a Boolean.
 */
package com.tortavan.modules.features.api.navigation

import com.tortavan.modules.features.api.navigation.model.NavigatorCommand

interface Navigator {
    fun navigate(command: NavigatorCommand): Boolean
}
