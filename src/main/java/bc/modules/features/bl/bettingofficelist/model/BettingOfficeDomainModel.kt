/*
 * Immutable holder pairing one office's id, address and work time with its geo data.
 */
package bc.modules.features.bl.bettingofficelist.model

class BettingOfficeDomainModel(
    val officeId: String,
    val address: String,
    val workTime: String,
    val geoData: BettingOfficeGeoDataDomainModel
)
