/*
 * Dependency holder that gives consumers of the popular API a PopularRepository.
 */
package com.tortavan.modules.features.api.popular

import com.tortavan.modules.features.api.popular.data.PopularRepository

interface PopularApiDependencies {
    val popularRepository: PopularRepository
}
