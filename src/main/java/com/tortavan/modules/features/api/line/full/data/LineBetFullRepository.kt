/*
 * Declares a contract that streams a nullable full line-bet model and sets it, with null allowed.
 * It also has a separate status update.
 */
package com.tortavan.modules.features.api.line.full.data

import com.tortavan.modules.features.api.line.full.model.LineBetFullDomainModel
import kotlinx.coroutines.flow.Flow

interface LineBetFullRepository {

    fun observeData(): Flow<LineBetFullDomainModel?>

    fun setData(data: LineBetFullDomainModel?)

    /**
     * Unlike setData, this takes only a non-null model.
     */
    fun updateStatuses(lineBetFullDomainModel: LineBetFullDomainModel)
}
