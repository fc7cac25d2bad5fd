/*
 * Wraps the full list of cities, each city carrying its own offices.
 */
package bc.modules.features.bl.bettingofficelist.model

class BettingOfficeListDomainModel(
    val allCities: List<BettingOfficeListCityDomainModel>
)
