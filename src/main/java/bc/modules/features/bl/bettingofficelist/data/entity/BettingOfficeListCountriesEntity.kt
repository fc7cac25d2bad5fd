/*
 * Holds a country's cities, read from the JSON key "cities", which no SerialName renames.
 */
package bc.modules.features.bl.bettingofficelist.data.entity

import kotlinx.serialization.Serializable

@Serializable
class BettingOfficeListCountriesEntity(
    val cities: List<BettingOfficeListCityEntity>
)
