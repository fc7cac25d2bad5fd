/*
 * Holds one deserialized city: JSON "name" becomes cityName and "pps" becomes its list of offices.
 */
package bc.modules.features.bl.bettingofficelist.data.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class BettingOfficeListCityEntity(
    @SerialName("name")
    val cityName: String,
    @SerialName("pps")
    val officeList: List<BettingOfficeEntity>
)
