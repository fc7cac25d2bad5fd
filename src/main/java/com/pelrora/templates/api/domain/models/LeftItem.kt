/*
 * Holds four optional strings and lazily derives a block id and name pair from the tag.
 */
package com.pelrora.templates.api.domain.models

import com.pelrora.templates.api.domain.models.templatedata.TemplateBlockId
import com.pelrora.templates.api.domain.models.templatedata.TemplateBlockName
import com.pelrora.templates.api.domain.utils.getBlockIdAndName

data class LeftItem(
    val tag: String?,
    val pre: String?,
    val pst: String?,
    val fora: String?
) {
    /**
     * The result is cached after the first read, and a null tag yields null. Because the property
     * is outside the constructor, equals, copy and toString ignore it.
     */
    val blockIdAndNameFromTag: Pair<TemplateBlockId, TemplateBlockName>? by lazy {
        tag?.let { it.getBlockIdAndName() }
    }
}
