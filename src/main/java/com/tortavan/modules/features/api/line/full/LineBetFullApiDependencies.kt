/*
 * Declares the full line-bet repository as a required dependency.
 */
package com.tortavan.modules.features.api.line.full

import com.tortavan.modules.features.api.line.full.data.LineBetFullRepository

interface LineBetFullApiDependencies {
    val lineBetFullRepository: LineBetFullRepository
}
