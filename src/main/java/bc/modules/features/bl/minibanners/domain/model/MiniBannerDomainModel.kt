package bc.modules.features.bl.minibanners.domain.model

import bc.modules.core.bl.serveritems.api.domain.models.ServerItemDomain

/**
 * One banner; sortPosition may be null, so ordering must handle banners without a position.
 */
data class MiniBannerDomainModel(
    val sortPosition: Int?, // позиция элемента в списке
    val imageUrl: String, // картинка описания
    val title: String, // заголовок описания
    val displayStatus: DisplayStatusDomain, // условие для вывода
    val action: ServerItemDomain.ActionItem, // действие по клику
)
