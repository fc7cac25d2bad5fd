/*
 * Keeps one pending global error model and the latest primary and secondary button click for a
 * single feature, each in its own in-memory key-value store, and exposes each as a Flow. Saving
 * the model copies it into its serializable form and writes it as a JSON string under a single
 * key. Observing reads that string back, decodes it and rebuilds the domain model. Clicks are
 * stored as the bare error ID, so each new save replaces the previous one. Every observer drops
 * null emissions, so it only receives stored values.
 */
package bc.modules.features.internal.impl.standard.global.errors.data

import bc.core.api.keyvaluestorage.KMPKeyValueStorageFactory
import bc.modules.features.bl.standard.global.errors.external.api.model.StandardGlobalErrorsIncomingDataModel
import bc.modules.features.bl.standard.global.errors.external.api.model.StandardGlobalErrorsIncomingDataModelSerializable
import bc.modules.features.internal.api.standard.global.errors.data.StandardGlobalErrorsInternalApiRepository
import bc.modules.features.internal.api.standard.global.errors.model.StandardGlobalErrorsClicksModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

import me.tatarka.inject.annotations.Inject

internal class StandardGlobalErrorsInternalApiRepositoryImpl @Inject constructor(
    private val featureName: String,
    private val keyValueStorageFactory: KMPKeyValueStorageFactory,
    internal val json: Json,
) : StandardGlobalErrorsInternalApiRepository {

    /**
     * Store names end with featureName so each feature gets separate stores; for example
     * featureName "Pay" gives "StandardGlobalErrorsModelPay".
     */
    private val storage = keyValueStorageFactory.createInMemory("StandardGlobalErrorsModel" + featureName)
    private val storagePrimaryClicks = keyValueStorageFactory.createInMemory("StandardGlobalErrorsPrimaryClicks" + featureName)
    private val storageSecondaryClicks = keyValueStorageFactory.createInMemory("StandardGlobalErrorsSecondaryClicks" + featureName)

    override suspend fun saveModel(model: StandardGlobalErrorsIncomingDataModel) {
        // The copy is field by field, so any field added to the incoming model must also be added
        // here and in observeModel, or it is lost on the round trip.
        val modelSerializable = StandardGlobalErrorsIncomingDataModelSerializable(
            titleText = model.titleText,
            isPrimaryButtonVisible = model.isPrimaryButtonVisible,
            primaryButtonText = model.primaryButtonText,
            isSecondaryButtonVisible = model.isSecondaryButtonVisible,
            secondaryButtonText = model.secondaryButtonText,
            timeoutValueSeconds = model.timeoutValueSeconds,
            uiModelType = model.uiModelType,
            uniqueErrorID = model.uniqueErrorID,
        )

        // Writing under the same key replaces any model saved earlier, so only the most recent
        // error is kept.
        storage.putString(
            STANDARD_GLOBAL_ERRORS_MODEL_KEY,
            json.encodeToString(modelSerializable)
        )
    }

    override fun observeModel(): Flow<StandardGlobalErrorsIncomingDataModel> {
        return storage.subscribeToStringValue(
            key = STANDARD_GLOBAL_ERRORS_MODEL_KEY
        ).filterNotNull().map {
            // decodeFromString throws on a string that does not match the serializable shape, and
            // the exception ends the flow for its collector.
            json.decodeFromString<StandardGlobalErrorsIncomingDataModelSerializable>(it)
        }.map {
            StandardGlobalErrorsIncomingDataModel(
                isPrimaryButtonVisible = it.isPrimaryButtonVisible,
                primaryButtonText = it.primaryButtonText,
                isSecondaryButtonVisible = it.isSecondaryButtonVisible,
                secondaryButtonText = it.secondaryButtonText,
                timeoutValueSeconds = it.timeoutValueSeconds,
                titleText = it.titleText,
                uiModelType = it.uiModelType,
                uniqueErrorID = it.uniqueErrorID
            )
        }
    }

    override suspend fun clearModel() {
        // Only the model key is removed; recorded clicks stay until clearClicks or the
        // single-click clear methods run.
        storage.remove(arrayOf(STANDARD_GLOBAL_ERRORS_MODEL_KEY))
    }

    /**
     * removeAll empties both click stores at once, while clearPrimaryClick and clearSecondaryClick
     * each remove just one key.
     */
    override suspend fun clearClicks() {
        storagePrimaryClicks.removeAll()
        storageSecondaryClicks.removeAll()
    }

    /**
     * Only errID is persisted; any other data in the clicks model is not kept.
     */
    override suspend fun savePrimaryClick(clickModel: StandardGlobalErrorsClicksModel) {
        storagePrimaryClicks.putString(
            STANDARD_GLOBAL_ERRORS_ID_PRIMARY_KEY,
            clickModel.errID
        )
    }

    override suspend fun saveSecondaryClick(clickModel: StandardGlobalErrorsClicksModel) {
        storageSecondaryClicks.putString(
            STANDARD_GLOBAL_ERRORS_ID_SECONDARY_KEY,
            clickModel.errID
        )
    }

    override fun observePrimaryClicks(): Flow<StandardGlobalErrorsClicksModel> {
        // Each stored ID is wrapped back into a clicks model that carries only that ID.
        return storagePrimaryClicks.subscribeToStringValue(key = STANDARD_GLOBAL_ERRORS_ID_PRIMARY_KEY).filterNotNull().map {
            StandardGlobalErrorsClicksModel(it)
        }
    }

    override fun observeSecondaryClicks(): Flow<StandardGlobalErrorsClicksModel> {
        return storageSecondaryClicks.subscribeToStringValue(key = STANDARD_GLOBAL_ERRORS_ID_SECONDARY_KEY).filterNotNull().map { StandardGlobalErrorsClicksModel(it) }
    }

    override suspend fun clearPrimaryClick() {
        storagePrimaryClicks.remove(arrayOf(STANDARD_GLOBAL_ERRORS_ID_PRIMARY_KEY))
    }

    override suspend fun clearSecondaryClick() {
        storageSecondaryClicks.remove(arrayOf(STANDARD_GLOBAL_ERRORS_ID_SECONDARY_KEY))
    }


    /**
     * These keys are identical for every feature; features stay separate only because their store
     * names differ.
     */
    private companion object {
        const val STANDARD_GLOBAL_ERRORS_ID_PRIMARY_KEY = "STANDARD_GLOBAL_ERRORS_ID_PRIMARY_KEY"
        const val STANDARD_GLOBAL_ERRORS_ID_SECONDARY_KEY = "STANDARD_GLOBAL_ERRORS_ID_SECONDARY_KEY"
        const val STANDARD_GLOBAL_ERRORS_MODEL_KEY = "STANDARD_GLOBAL_ERRORS_MODEL_KEY"
    }
}
