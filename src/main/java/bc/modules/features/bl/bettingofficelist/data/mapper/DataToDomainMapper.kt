package bc.modules.features.bl.bettingofficelist.data.mapper

import bc.modules.features.bl.bettingofficelist.data.entity.BettingOfficeEntity
import bc.modules.features.bl.bettingofficelist.data.entity.BettingOfficeListCityEntity
import bc.modules.features.bl.bettingofficelist.data.entity.BettingOfficeListResponseEntity
import bc.modules.features.bl.bettingofficelist.model.BettingOfficeDomainModel
import bc.modules.features.bl.bettingofficelist.model.BettingOfficeGeoDataDomainModel
import bc.modules.features.bl.bettingofficelist.model.BettingOfficeListCityDomainModel
import me.tatarka.inject.annotations.Inject

@Inject
class DataToDomainMapper {

    fun map(entity: BettingOfficeListResponseEntity): List<BettingOfficeListCityDomainModel> {
        // Only the first country is read. An empty country list or a null city list yields an
        // empty result.
        return entity.countries.firstOrNull()?.cities.orEmpty().map { toDomainCity(it) }
    }

    private fun toDomainCity(entity: BettingOfficeListCityEntity): BettingOfficeListCityDomainModel {
        // The city name is used as both the city id and the display name, and it is passed down as
        // the office id prefix.
        val offices = entity.officeList.map { office -> office.mapToDomain(entity.cityName) }
        return BettingOfficeListCityDomainModel(
            cityId = entity.cityName,
            name = entity.cityName,
            officeList = offices,
        )
    }

    /**
     * officeId joins the city name with the entity's string form, so the same entity text under
     * two cities gives two different ids.
     */
    private fun BettingOfficeEntity.mapToDomain(cityId: String): BettingOfficeDomainModel {
        val office = this
        // Coordinates arrive as strings. A value that does not parse, such as "abc", becomes 0.0
        // instead of failing the whole mapping.
        return BettingOfficeDomainModel(
            officeId = cityId + office.toString(),
            address = address,
            workTime = workTime,
            geoData = BettingOfficeGeoDataDomainModel(
                id = office.toString(),
                lat = office.lat.toDoubleOrNull() ?: 0.0,
                lng = office.lng.toDoubleOrNull() ?: 0.0,
                mapType = mapType,
            )
        )

    }
}
