/*
 * Dependency holder that gives consumers of this API a SymbRepository.
 */
package com.tortavan.modules.features.api.symb

import com.tortavan.modules.features.api.symb.data.SymbRepository

interface SymbApiDependencies {
    val symbRepository: SymbRepository
}
