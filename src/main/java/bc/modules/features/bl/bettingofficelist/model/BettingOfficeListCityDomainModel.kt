/*
 * Groups a city's id and name with the offices listed under it.
 */
package bc.modules.features.bl.bettingofficelist.model

class BettingOfficeListCityDomainModel(
    val cityId: String,
    val name: String,
    val officeList: List<BettingOfficeDomainModel>
)
