/*
 * Converts a templates network response into the domain Templates model, turning each missing list
 * or map into an empty one. Each template's items are mapped field by field, and its visual group
 * ids become GroupItems whose names and orders are taken from the response-wide visual group
 * table. Separately, vTemplates is reduced to a map from template id to that template's group ids
 * as Int.
 */
package com.pelrora.templates.impl.data.repositories.mappers

import com.pelrora.templates.api.domain.models.GroupId
import com.pelrora.templates.api.domain.models.GroupItem
import com.pelrora.templates.api.domain.models.GroupName
import com.pelrora.templates.api.domain.models.GroupOrder
import com.pelrora.templates.api.domain.models.LeftItem
import com.pelrora.templates.api.domain.models.Template
import com.pelrora.templates.api.domain.models.TemplateId
import com.pelrora.templates.api.domain.models.TemplateItem
import com.pelrora.templates.api.domain.models.Templates
import com.pelrora.templates.api.domain.models.VisualGroups
import com.pelrora.templates.impl.data.remote.responses.TemplatesResponse

/**
 * The result is a HashMap filled with putAll, so a later pair with an equal TemplateId overwrites
 * an earlier one.
 */
internal fun TemplatesResponse.toDomain() = Templates(
    items = HashMap<TemplateId, Template>().apply {
        putAll(
            this@toDomain.templates?.map {
                // Absent item, left or group lists become empty lists, but an absent visualGroups
                // object leaves the template's visualGroups null.
                TemplateId(it.key) to Template(
                    items = it.value.items?.map { item ->
                        TemplateItem(
                            width = item.width,
                            left = item.left?.map { left ->
                                LeftItem(left.tag, left.pre, left.pst, left.fora)
                            }.orEmpty(),
                            right = item.rigth
                        )
                    }.orEmpty(),
                    visualGroups = it.value.visualGroups?.let { visualGroups ->
                        VisualGroups(
                            groups = visualGroups.groups?.map { groupId ->
                                // Group names and orders are looked up in the response-wide group table
                                val groupItem = this@toDomain.visualGroups[groupId.toString()]
                                // An id missing from the shared table still yields an item, with
                                // an empty name and order 0.
                                GroupItem(
                                    groupId = GroupId(groupId.toLong()),
                                    groupName = GroupName(groupItem?.name ?: ""),
                                    groupOrder = GroupOrder(
                                        groupItem?.order ?: 0
                                    )
                                )
                            }.orEmpty()
                        )
                    }
                )
            }.orEmpty().toMap()
        )
    },
    vTemplates = vTemplates?.map {
        // A template without visual groups keeps its key with a null value. Ids here use toInt,
        // while the items map uses toLong.
        TemplateId(it.key) to it.value.visualGroups?.groups?.map { id ->
            id.toInt()
        }
    }?.toMap().orEmpty()
)
