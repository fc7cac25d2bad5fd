/*
 * Declares a contract that observes a nullable line model as a Flow and sets it, with null
 * allowed.
 */
package com.tortavan.modules.features.api.line.data

import com.tortavan.modules.features.api.line.model.LineDomainModel
import kotlinx.coroutines.flow.Flow

interface LineRepository {

    fun observeData(): Flow<LineDomainModel?>

    fun setData(data: LineDomainModel?)
}
