/*
 * Declares the live repository as a dependency that a provider must supply.
 */
package com.tortavan.modules.features.api.live

import com.tortavan.modules.features.api.live.data.LiveRepository

interface LiveApiDependencies {
    val liveRepository: LiveRepository
}
