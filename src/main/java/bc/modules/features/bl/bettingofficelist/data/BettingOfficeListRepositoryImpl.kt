/*
 * Loads the office list over REST and turns it into the domain model. A service built from the
 * not-authorized configuration sends a GET request to the office list path. A success body is
 * converted by the mapper into the model's allCities. An error response becomes a failed Result
 * that carries the response's error.
 */
package bc.modules.features.bl.bettingofficelist.data

import bc.core.api.network.domain.KMPCommonNetworkConfigurations
import bc.core.api.network.domain.KMPRestService
import bc.core.api.network.domain.KMPRestServiceFactory
import bc.core.api.network.domain.model.KMPNetworkResponse
import bc.core.api.network.domain.model.get.KMPGetRequestInformation
import bc.modules.features.bl.bettingofficelist.data.entity.BettingOfficeListResponseEntity
import bc.modules.features.bl.bettingofficelist.data.mapper.DataToDomainMapper
import bc.modules.features.bl.bettingofficelist.model.BettingOfficeListDomainModel
import io.ktor.util.reflect.typeInfo
import me.tatarka.inject.annotations.Inject

class BettingOfficeListRepositoryImpl @Inject constructor(
    serviceFactory: KMPRestServiceFactory,
    commonConfigurations: KMPCommonNetworkConfigurations,
    private val mapper: DataToDomainMapper
) : BettingOfficeListRepository {

    /**
     * Built once at construction and reused by every getOfficeList call.
     */
    private val service: KMPRestService = serviceFactory.create(
        configuration = commonConfigurations.createNotAuthorizedKMPRestServiceConfiguration()
    )

    override suspend fun getOfficeList(): Result<BettingOfficeListDomainModel> {
        // The query parameters merge=1 and rev=1 go with every request.
        val information = KMPGetRequestInformation(
            path = OFFICE_LIST_PATH,
            queryParameters = mapOf("merge" to "1", "rev" to "1")
        )
        // The typeInfo argument tells the service to deserialize the body as
        // BettingOfficeListResponseEntity. The when has no else branch, so each response becomes
        // either a success or a failure Result.
        return when (val response =
            service.getRequest<BettingOfficeListResponseEntity>(requestInformation = information, classInfo = typeInfo<BettingOfficeListResponseEntity>())) {
            is KMPNetworkResponse.Error -> Result.failure(exception = response.error)
            is KMPNetworkResponse.Success -> Result.success(value = BettingOfficeListDomainModel(allCities = mapper.map(response.value)))
        }
    }

    companion object {
        private const val OFFICE_LIST_PATH = "cashbox/list"
    }
}
