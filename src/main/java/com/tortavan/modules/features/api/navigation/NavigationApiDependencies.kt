/*
 * Declares the Router as a dependency that a provider must supply.
 */
package com.tortavan.modules.features.api.navigation

import com.tortavan.modules.features.api.navigation.data.Router

interface NavigationApiDependencies {
    val router: Router
}
