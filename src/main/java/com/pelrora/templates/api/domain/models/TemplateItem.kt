/*
 * Builds display text for one template entry from a map of named block data. Block ids and names
 * come from parsing either the right string or a left item's tag. Both text methods fold over the
 * left items in list order, joining each item's pre, resolved text and pst, while canApplyTemplate
 * checks a block id and name set against the entry.
 */
package com.pelrora.templates.api.domain.models

import com.pelrora.templates.api.domain.models.templatedata.TemplateBlockData
import com.pelrora.templates.api.domain.models.templatedata.TemplateBlockId
import com.pelrora.templates.api.domain.models.templatedata.TemplateBlockName
import com.pelrora.templates.api.domain.utils.getBlockIdAndName

data class TemplateItem(
    val width: String?,
    val left: List<LeftItem>?,
    val right: String?,
) {
    /**
     * Parsed once on first read and then cached; being outside the constructor, it takes no part
     * in equals.
     */
    val blockIdAndNameFromRight by lazy {
        right?.let {
            it.getBlockIdAndName()
        }
    }

    fun getLeftText(block: Map<TemplateBlockName, TemplateBlockData>): String {
        return left.orEmpty().fold("") { acc, item ->
            val blockIdAndName = item.blockIdAndNameFromTag
            val value = when (val templateBlockData = block[blockIdAndName?.second]) {
                is TemplateBlockData.PrimitiveStringValue -> templateBlockData.value
                is TemplateBlockData.ObjectValue -> templateBlockData.kf
                null -> null
            }
            // Without a value the "symb" block is shown instead
            val text = if (blockIdAndName != null) {
                val symbol = block[TemplateBlockName("symb")]
                // 0.0 becomes "0" so a zero isn't printed as "0.0" and, parsing back to 0.0, gets
                // no sign below.
                when {
                    value == 0.0 -> "0"
                    value != null -> value.toString()
                    symbol is TemplateBlockData.PrimitiveStringValue -> symbol.value
                    else -> ""
                }
            } else {
                ""
            }
            val textWithSign = if (item.fora == "1" && !text.startsWith("-") && text.toDoubleOrNull() != 0.0) {
                "+$text"
            } else {
                text
            }
            acc + (item.pre.orEmpty() + textWithSign + item.pst.orEmpty())
        }
    }

    fun getLeftTextV2(templateBlockValue: Map<TemplateBlockName, TemplateBlockData>): String {
        return left.orEmpty().fold("") { acc, item ->
            val text = if (item.fora == "1") {
                // Signed items read the block named by right, not their own tag, so every signed
                // item in the list shows the same block.
                val blockIdAndName = blockIdAndNameFromRight
                when (val templateBlockData = templateBlockValue[blockIdAndName?.second]) {
                    is TemplateBlockData.ObjectValue -> {

                        // lv is preferred for the sign test, but the text shown is always lvt; lv
                        // "3" with lvt "3" gives "+3", and a value of zero or below adds no sign.
                        val labelValue = templateBlockData.lv ?: templateBlockData.lvt
                        if (labelValue != null) {
                            val value = labelValue.toDoubleOrNull()
                            if (value != null) {
                                (
                                        if (value > 0)
                                            "+"
                                        else
                                            ""
                                        ) + (templateBlockData.lvt.orEmpty())
                            } else ""
                        } else ""
                    }
                    is TemplateBlockData.PrimitiveStringValue -> {
                        "(${templateBlockData.value})"
                    }
                    null -> ""
                }
            } else {
                val blockIdAndName = item.blockIdAndNameFromTag
                // Unsigned items show only plain string blocks; an object block gives empty text.
                when (val templateBlockData = templateBlockValue[blockIdAndName?.second]) {
                    is TemplateBlockData.ObjectValue -> {
                        ""
                    }
                    is TemplateBlockData.PrimitiveStringValue -> {
                        templateBlockData.value
                    }
                    null -> ""
                }
            }
            acc + (item.pre.orEmpty() + text + item.pst.orEmpty())
        }
    }

    fun canApplyTemplate(templateBlockId: TemplateBlockId, templateBlockNames: Set<TemplateBlockName>): Boolean {
        // When right parses, only it is checked, even on a mismatch, because let returns Unit and
        // the run branch is skipped; left tags are scanned only when right is null or doesn't
        // parse.
        blockIdAndNameFromRight?.let {
            if (templateBlockId == it.first && templateBlockNames.contains(it.second)) {
                return true
            }
        } ?: run {
            left?.firstOrNull { item ->
                item.blockIdAndNameFromTag?.let {
                    templateBlockId == it.first && templateBlockNames.contains(it.second)
                } == true
            }?.let {
                return true
            }
        }
        return false
    }

    /**
     * Parses the tag of the first left item that has one; null when no item has a tag.
     */
    fun getTag() = left
        ?.firstOrNull { it.tag != null }
        ?.let { it.tag?.let { it.getBlockIdAndName() } }

}
