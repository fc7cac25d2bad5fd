/*
 * Persists app settings as one JSON-serialized entity under a single key in in-memory key-value
 * storage, and exposes them as a flow or as a one-shot read. Domain AppSettings are mapped to a
 * serializable entity on save and back on read, with the display-type enum translated case by
 * case. Storage is created lazily, and its write mutex lives in the companion, so every instance
 * shares it.
 */
package bc.modules.features.impl.external.appsettings.data

import bc.core.api.keyvaluestorage.KMPKeyValueStorageFactory
import bc.modules.features.api.external.appsettings.KMPAppSettingsRepository
import bc.modules.features.impl.external.appsettings.data.entity.AppSettingsSerializableEntity
import bc.modules.features.impl.external.appsettings.data.entity.SerializableKfDisplayType

import com.pelrora.settings.api.domain.model.AppSettings
import com.pelrora.settings.api.domain.model.KfDisplayType

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.serialization.json.Json

import me.tatarka.inject.annotations.Inject

@Inject
class KMPAppSettingsRepositoryImpl(
    private val keyValueStorageFactory: KMPKeyValueStorageFactory,
    private val json: Json
) : KMPAppSettingsRepository {

    /**
     * Created on first access, so the factory runs at most once per repository instance, while the
     * lock passed in is the same for all instances.
     */
    private val storage by lazy {
        keyValueStorageFactory.createInMemoryNewSerializationStorage<AppSettingsSerializableEntity>(
            storageName = STORAGE_NAME,
            writeMutex = writeMutex,
            type = AppSettingsSerializableEntity.serializer(),
            json = json
        )
    }

    /**
     * Null emissions are dropped, so subscribers see nothing until settings have been saved.
     */
    override fun observeSettings(): Flow<AppSettings> =

        storage.observe(VALUE_KEY)
            .filterNotNull()
            .map { it.toDomainModel() }

    override suspend fun saveAppSettingsAsync(appSettings: AppSettings) {

        storage.saveOrRemove(
            key = VALUE_KEY,
            entity = appSettings.toSerializableEntity()
        )
    }

    /**
     * Returns the stored value at once if present; otherwise it suspends until observeSettings
     * emits its first non-null value, which never happens if nothing is saved.
     */
    override suspend fun getSettings(): AppSettings =

        storage.get(VALUE_KEY)?.toDomainModel() ?: observeSettings().first()

    private companion object {
        const val STORAGE_NAME: String = "KMP_APP_SETTINGS_STORAGE_NAME"
        const val VALUE_KEY: String = "KMP_APP_SETTINGS_VALUE_KEY"
        // Held in the companion, so all repository instances hand the same lock to their storage.
        private val writeMutex: Mutex = Mutex()
    }
}

private fun AppSettings.toSerializableEntity() =
    AppSettingsSerializableEntity(
        isShowBetNumber = this.isShowBetNumber,
        timeZone = this.timeZone,
        kfDisplayType = when (kfDisplayType) {
            KfDisplayType.Decimal -> SerializableKfDisplayType.Decimal
            KfDisplayType.American -> SerializableKfDisplayType.American
            KfDisplayType.English -> SerializableKfDisplayType.English
        },
        eventsDisplayingType = this.eventsDisplayingType,
        appTheme = this.appTheme
    )

private fun AppSettingsSerializableEntity.toDomainModel() =
    AppSettings(
        isShowBetNumber = this.isShowBetNumber,
        timeZone = this.timeZone,
        kfDisplayType = when (kfDisplayType) {
            SerializableKfDisplayType.Decimal -> KfDisplayType.Decimal
            SerializableKfDisplayType.American -> KfDisplayType.American
            SerializableKfDisplayType.English -> KfDisplayType.English
        },
        eventsDisplayingType = this.eventsDisplayingType,
        appTheme = this.appTheme
    )
