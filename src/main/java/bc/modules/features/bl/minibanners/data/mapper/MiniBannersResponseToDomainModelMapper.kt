/*
 * Turns a nullable list of mini-banner responses into domain models and drops any entry without a
 * title, an image URL, or an action the adapter can build. Mapping runs inside withContext on the
 * injected dispatcher. Each entry is checked, its action is built through the ServerItemAdapter,
 * and its numeric display status becomes a domain enum.
 */
package bc.modules.features.bl.minibanners.data.mapper

import bc.modules.core.bl.serveritems.api.domain.ServerItemAdapter
import bc.modules.core.bl.serveritems.api.domain.models.ServerItemDomain
import bc.modules.features.bl.minibanners.data.model.DisplayStatusData
import bc.modules.features.bl.minibanners.data.model.response.MiniBannerResponseEntity
import bc.modules.features.bl.minibanners.domain.model.DisplayStatusDomain
import bc.modules.features.bl.minibanners.domain.model.MiniBannerDomainModel

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class MiniBannersResponseToDomainModelMapper(
    private val actionItemAdapter: ServerItemAdapter<out ServerItemDomain.ActionItem>,
    private val dispatcher: CoroutineDispatcher
) {

    internal suspend fun map(
        response: List<MiniBannerResponseEntity?>?
    ): List<MiniBannerDomainModel> = withContext(dispatcher) {
        // A null list gives an empty list, and mapNotNull removes null and rejected entries, so
        // the output can be shorter than the input.
        response?.mapNotNull { responseEntity -> mapResponseEntityToDomainModel(responseEntity) } ?: emptyList()
    }

    /**
     * The !! operators below run only after the checks pass. webImageUrl wins, and imageUrl is
     * used only when webImageUrl is null, so an empty non-null webImageUrl rejects the entity. A
     * null result from actionItemAdapter.create also drops it.
     */
    private fun mapResponseEntityToDomainModel(
        entity: MiniBannerResponseEntity?
    ): MiniBannerDomainModel? = if (
        entity?.title.isNullOrEmpty().not()
        && (entity?.webImageUrl ?: entity?.imageUrl).isNullOrEmpty().not()
        && (entity?.action.isNullOrEmpty().not())
    ) actionItemAdapter.create(entity?.action!!)?.let { actionItem ->
        MiniBannerDomainModel(
            sortPosition = entity.sortPosition,
            imageUrl = (entity.webImageUrl ?: entity.imageUrl)!!,
            title = entity.title!!,
            displayStatus = mapResponseDisplayStatusToDomain(entity.displayStatus),
            action = actionItem,
        )
    } else null

    /**
     * Null or unknown codes fall back to DISPLAYED_FOR_ALL: 3 gives
     * HIDDEN_FROM_UNAUTHORIZED_USERS, while 7 or null gives DISPLAYED_FOR_ALL.
     */
    private fun mapResponseDisplayStatusToDomain(
        type: Int?
    ): DisplayStatusDomain = when (type) {
        DisplayStatusData.DISPLAYED_FOR_ALL.value -> DisplayStatusDomain.DISPLAYED_FOR_ALL
        DisplayStatusData.HIDDEN_FROM_AUTHORIZED_USERS.value -> DisplayStatusDomain.HIDDEN_FROM_AUTHORIZED_USERS
        DisplayStatusData.HIDDEN_FROM_UNAUTHORIZED_USERS.value -> DisplayStatusDomain.HIDDEN_FROM_UNAUTHORIZED_USERS
        else -> DisplayStatusDomain.DISPLAYED_FOR_ALL
    }
}
