/*
 * Declares a repository for reading application settings once, observing them as a flow, and
 * saving them.
 */
package bc.modules.features.api.external.appsettings

import com.pelrora.settings.api.domain.model.AppSettings
import kotlinx.coroutines.flow.Flow

interface KMPAppSettingsRepository {
    suspend fun getSettings(): AppSettings
    fun observeSettings(): Flow<AppSettings>
    suspend fun saveAppSettingsAsync(appSettings: AppSettings)
}
