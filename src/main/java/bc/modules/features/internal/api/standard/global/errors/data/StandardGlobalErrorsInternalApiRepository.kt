/*
 * Declares the storage contract for a global-errors feature: one incoming data model and two click
 * streams, primary and secondary, each click carrying an error ID. Writes and clears are suspend
 * functions, while each observer returns a Flow without suspending.
 */
package bc.modules.features.internal.api.standard.global.errors.data

import bc.modules.features.bl.standard.global.errors.external.api.model.StandardGlobalErrorsIncomingDataModel
import bc.modules.features.internal.api.standard.global.errors.model.StandardGlobalErrorsClicksModel

import kotlinx.coroutines.flow.Flow

interface StandardGlobalErrorsInternalApiRepository {
    suspend fun saveModel(model: StandardGlobalErrorsIncomingDataModel)
    fun observeModel(): Flow<StandardGlobalErrorsIncomingDataModel>
    suspend fun clearModel()

    suspend fun savePrimaryClick(clickModel: StandardGlobalErrorsClicksModel)
    fun observePrimaryClicks(): Flow<StandardGlobalErrorsClicksModel>
    suspend fun clearPrimaryClick()

    suspend fun saveSecondaryClick(clickModel: StandardGlobalErrorsClicksModel)
    fun observeSecondaryClicks(): Flow<StandardGlobalErrorsClicksModel>
    suspend fun clearSecondaryClick()

    suspend fun clearClicks()
}
