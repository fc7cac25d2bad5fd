/*
 * Declares the line repository as a dependency that a provider must supply.
 */
package com.tortavan.modules.features.api.line

import com.tortavan.modules.features.api.line.data.LineRepository

interface LineApiDependencies {
    val lineRepository: LineRepository
}
