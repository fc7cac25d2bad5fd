/*
 * Declares the templates repository contract: a Flow of Templates, one-shot loads of templates and
 * of visual groups keyed by GroupId, and clearing.
 */
package com.pelrora.templates.api.domain.repositories

import com.pelrora.templates.api.domain.models.GroupId
import com.pelrora.templates.api.domain.models.GroupItem
import com.pelrora.templates.api.domain.models.Templates
import kotlinx.coroutines.flow.Flow

interface TemplatesRepository {

    fun stream(): Flow<Templates>

    suspend fun getTemplates(md: Int?): Templates

    suspend fun getVisualGroups(md: Int?): Map<GroupId, GroupItem>

    suspend fun clear()
}
