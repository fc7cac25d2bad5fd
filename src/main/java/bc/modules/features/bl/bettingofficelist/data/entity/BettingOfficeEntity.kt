/*
 * Holds one betting office as deserialized from JSON. SerialName maps keys such as addr and
 * work_time onto properties, and the coordinates stay as strings.
 */
package bc.modules.features.bl.bettingofficelist.data.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BettingOfficeEntity(
    @SerialName(value = "addr") val address: String,
    @SerialName("work_time") val workTime: String,
    @SerialName(value = "lat") val lat: String,
    @SerialName(value = "lng") val lng: String,
    @SerialName(value = "map_type") val mapType: String
)
