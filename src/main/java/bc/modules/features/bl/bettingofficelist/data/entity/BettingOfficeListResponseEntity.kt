/*
 * Response root: the JSON "list" array decodes into countries, which hold cities, which hold
 * offices.
 */
package bc.modules.features.bl.bettingofficelist.data.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class BettingOfficeListResponseEntity(
    @SerialName("list")
    val countries: List<BettingOfficeListCountriesEntity>
)
