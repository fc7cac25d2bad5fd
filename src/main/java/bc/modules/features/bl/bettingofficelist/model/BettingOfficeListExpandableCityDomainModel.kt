/*
 * Carries a city id, name and offices, the same data as the city model under different field
 * names.
 */
package bc.modules.features.bl.bettingofficelist.model

class BettingOfficeListExpandableCityDomainModel(
    val id: String,
    val cityName: String,
    val officeList: List<BettingOfficeDomainModel>
)
