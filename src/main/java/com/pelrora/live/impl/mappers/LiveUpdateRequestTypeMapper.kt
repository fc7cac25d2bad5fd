/*
 * Tells the generic updater how to request live sports. invoke ignores its nullable DTO argument
 * and always returns BySectionName, whether or not data was loaded before.
 */
package com.pelrora.live.impl.mappers

import com.pelrora.genericUpdaterItemsListDomain.api.data.ItemsListDomainRequestType
import com.pelrora.genericUpdaterItemsListDomain.api.mapper.IUpdateRequestTypeMapper
import com.pelrora.live.impl.data.dto.LiveSportsMapDTO

internal class LiveUpdateRequestTypeMapper : IUpdateRequestTypeMapper<LiveSportsMapDTO, ItemsListDomainRequestType.BySectionName> {

    override fun invoke(sportsMapDTO: LiveSportsMapDTO?): ItemsListDomainRequestType.BySectionName =
        ItemsListDomainRequestType.BySectionName
}
