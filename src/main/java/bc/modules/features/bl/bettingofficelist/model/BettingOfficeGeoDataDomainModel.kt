/*
 * Holds a map point as an id, latitude and longitude doubles, and a map type string.
 */
package bc.modules.features.bl.bettingofficelist.model

class BettingOfficeGeoDataDomainModel(
    val id: String,
    val lat: Double,
    val lng: Double,
    val mapType: String
)
