/*
 * Holds the app settings as one read-only record that kotlinx.serialization can encode and decode.
 */
package bc.modules.features.impl.external.appsettings.data.entity

import com.pelrora.settings.api.domain.model.AppTheme
import com.pelrora.settings.api.domain.model.AppTimeZone
import com.pelrora.settings.api.domain.model.EventsDisplayingType
import kotlinx.serialization.Serializable

@Serializable
internal class AppSettingsSerializableEntity(
    val isShowBetNumber: Boolean,
    val timeZone: AppTimeZone,
    val kfDisplayType: SerializableKfDisplayType,
    val eventsDisplayingType: EventsDisplayingType,
    val appTheme: AppTheme
)
