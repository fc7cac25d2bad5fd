/*
 * Persists the current locale as a JSON string in a named key-value store and mirrors it in
 * memory. On construction, a coroutine on a UI scope subscribes to the stored key, decodes each
 * non-null string and pushes the result into a state flow. Reads take that flow's value, falling
 * back to the injected default. Writes only encode and store the value asynchronously.
 */
package bc.core.network.impl

import bc.core.api.coroutines.KMPDefaultCoroutineScopeFactory
import bc.core.api.keyvaluestorage.KMPKeyValueStorageFactory
import bc.core.api.network.domain.model.CurrentLocale
import bc.core.api.network.domain.storage.KMPCurrentLocaleStorage
import bc.core.network.SetCurrentLocale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class KMPCurrentLocaleStorageImpl(
    keyValueStorageFactory: KMPKeyValueStorageFactory,
    coroutineScopeFactory: KMPDefaultCoroutineScopeFactory,
    private val defaultLocale: CurrentLocale,
    private val json: Json,
) : KMPCurrentLocaleStorage, SetCurrentLocale {

    companion object {
        private const val KMP_CURRENT_LOCALE_STORAGE_NAME = "KMP_CURRENT_LOCALE_STORAGE_NAME"
        private const val KMP_CURRENT_LOCALE_VALUE_KEY = "KMP_CURRENT_LOCALE_VALUE_KEY"
    }

    private val store = keyValueStorageFactory
        .createPersistence(KMP_CURRENT_LOCALE_STORAGE_NAME)

    @Serializable
    private data class CurrentLocaleSerializable(
        val localeName: String,
        val localeCode: Int,
    )

    private val scope = coroutineScopeFactory.createDefaultUiScope()
    /**
     * Stays null until the first stored value is decoded, which the getter treats as no saved
     * locale.
     */
    private val currentLocaleFlow = MutableStateFlow<CurrentLocale?>(null)

    init {
        // Keeps the in-memory locale in sync with the persisted value.
        scope.launch {
            // Null readings are skipped, so an absent key leaves the flow at null and never
            // replaces a locale already held.
            store.subscribeToStringValue(KMP_CURRENT_LOCALE_VALUE_KEY)
                .filterNotNull()
                .collect {
                    val currentLocaleSerializable =
                        json.decodeFromString<CurrentLocaleSerializable>(it)
                    val currentLocale = CurrentLocale(
                        localeName = currentLocaleSerializable.localeName,
                        localeCode = currentLocaleSerializable.localeCode,
                    )
                    currentLocaleFlow.emit(currentLocale)
                }
        }
    }

    override val currentLocale: CurrentLocale get() {
        return currentLocaleFlow.value ?: defaultLocale
    }

    /**
     * Reading currentLocale right after this call can still return the previous value, because the
     * flow is set only by the subscription started in init.
     */
    override fun setCurrentLocale(locale: CurrentLocale) {
        val valueSerializable = CurrentLocaleSerializable(
            localeName = locale.localeName,
            localeCode = locale.localeCode,
        )
        scope.launch {
            store.putString(KMP_CURRENT_LOCALE_VALUE_KEY, json.encodeToString(valueSerializable))
        }
    }
}
