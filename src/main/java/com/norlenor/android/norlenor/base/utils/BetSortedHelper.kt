/*
 * Comparator functions for ordering betting sections. Each returns 1, -1 or 0 in the style of
 * compareTo and tries a chain of keys, moving on to the next key when a key is missing on either
 * side or the two values are equal. For sections whose templateId is listed in
 * linkedValueSortedSectionsTemplates, the linked value of the last result decides first.
 * Otherwise, or on a tie, the private fallbacks compare order, then id. The ResultBetMapInExt
 * variant can first consult SortableStrategy objects supplied by the caller, and its fallback adds
 * template index, num1Value, num2Value and leftText.
 */
package com.norlenor.android.norlenor.base.utils

import com.norlenor.android.norlenor.dataClasses.DataBlockInExt
import com.norlenor.android.norlenor.dataClasses.ResultBetMapInExt
import com.norlenor.android.norlenor.dataClasses.RowInEvent

object BetSortedHelper {

    /**
     * These are the templateIds that get linked-value sorting; a match needs exact equality with
     * one of these strings.
     */
    val linkedValueSortedSectionsTemplates: ArrayList<String> =
        arrayListOf("905", "71", "-71", "167")

    fun sortSectionsByFirstBlockLinkedValue(
        section1: DataBlockInExt,
        section2: DataBlockInExt
    ): Int {
        // Both sections' templates must be listed, so the result does not depend on argument
        // order.
        if (linkedValueSortedSectionsTemplates.indexOf(section1.templateId) != -1 &&
            linkedValueSortedSectionsTemplates.indexOf(section2.templateId) != -1
        ) {
            // The key is the first element of leftText in the last entry of results, where "last"
            // follows the map's iteration order. If either side lacks a key, this rule is skipped.
            val section1FirstBlockLinkValue =
                section1.results.values.lastOrNull()?.leftText?.firstOrNull()
            val section2FirstBlockLinkValue =
                section2.results.values.lastOrNull()?.leftText?.firstOrNull()
            if (section1FirstBlockLinkValue != null && section2FirstBlockLinkValue != null) {
                if (section1FirstBlockLinkValue > section2FirstBlockLinkValue) {
                    return 1
                }
                if (section1FirstBlockLinkValue < section2FirstBlockLinkValue) {
                    return -1
                }
            }
        }
        return sortSectionsByFirstBlockData(section1, section2)
    }

    fun sortSectionsByFirstBlockLinkedValueResultBetMapInExt(
        section1: ResultBetMapInExt,
        section2: ResultBetMapInExt,
        strategiesList: List<SortableStrategy>? = null
    ): Int {
        // Strategies run only when both sides are RowInEvent. The first non-null result wins. If
        // every strategy returns null, control falls through to the template rule below.
        if (!strategiesList.isNullOrEmpty() && section1 is RowInEvent && section2 is RowInEvent) {
            strategiesList.forEach {
                val result = it.sort(
                    section1,
                    section2,
                )
                if (result != null) {
                    return result
                }
            }
        }

        if (linkedValueSortedSectionsTemplates.indexOf(section1.templateId) != -1 &&
            linkedValueSortedSectionsTemplates.indexOf(section2.templateId) != -1
        ) {
            // In this variant the linked value is lvt parsed as a Double, so it compares
            // numerically. Example: "2.5" against "10" returns -1. An lvt that cannot be parsed
            // skips this rule.
            val section1FirstBlockLinkValue =
                section1.results?.values?.lastOrNull()?.lvt?.toDoubleOrNull()
            val section2FirstBlockLinkValue =
                section2.results?.values?.lastOrNull()?.lvt?.toDoubleOrNull()
            if (section1FirstBlockLinkValue != null && section2FirstBlockLinkValue != null) {
                if (section1FirstBlockLinkValue > section2FirstBlockLinkValue) {
                    return 1
                }
                if (section1FirstBlockLinkValue < section2FirstBlockLinkValue) {
                    return -1
                }
            }
        }
        return sortSectionsByFirstBlockDataResultBetMapInExt(section1, section2)
    }

    private fun sortSectionsByFirstBlockData(
        section1: DataBlockInExt, section2: DataBlockInExt
    ): Int {
        // An equal or missing order falls through to id, and a tie there returns 0. Example:
        // orders 3 and 3 with ids 7 and 5 return 1.
        if (section1.order != null && section2.order != null) {
            if (section1.order!! > section2.order!!) {
                return 1
            }
            if (section1.order!! < section2.order!!) {
                return -1
            }
        }
        if (section1.id != null && section2.id != null) {
            if (section1.id!! > section2.id!!) {
                return 1
            }
            if (section1.id!! < section2.id!!) {
                return -1
            }
        }
        return 0
    }

    private fun sortSectionsByFirstBlockDataResultBetMapInExt(
        section1: ResultBetMapInExt,
        section2: ResultBetMapInExt
    ): Int {
        val section1Order = section1.order
        val section2Order = section2.order
        // leftText is read up front but compared only last, after every other key has tied or been
        // missing.
        val section1LeftText = section1.leftText.firstOrNull()
        val section2LeftText = section2.leftText.firstOrNull()
        if (section1Order != null && section2Order != null) {
            if (section1Order > section2Order) {
                return 1
            }
            if (section1Order < section2Order) {
                return -1
            }
        }
        val section1Id = section1.id
        val section2Id = section2.id
        if (section1Id != null && section2Id != null) {
            if (section1Id > section2Id) {
                return 1
            }
            if (section1Id < section2Id) {
                return -1
            }
        }
        // Smallest template index of each section, Int.MAX_VALUE when none is set
        var section1TemplateIndex = Int.MAX_VALUE
        section1.templates?.forEach { section1Item ->
            section1Item.templIndex?.let { section1ItemWithNonNull ->
                if (section1TemplateIndex > section1ItemWithNonNull) {
                    section1TemplateIndex = section1ItemWithNonNull
                }
            }
        }
        var section2TemplateIndex = Int.MAX_VALUE
        section2.templates?.forEach { section2Item ->
            section2Item.templIndex?.let { section2ItemWithNonNull ->
                if (section2TemplateIndex > section2ItemWithNonNull) {
                    section2TemplateIndex = section2ItemWithNonNull
                }
            }
        }
        // Int.MAX_VALUE marks a section with no templIndex, and this step decides only when both
        // sections have an index. Example: indices {4, 2} against {3} give 2 < 3, so the result is
        // -1.
        if (section1TemplateIndex != Int.MAX_VALUE && section2TemplateIndex != Int.MAX_VALUE) {
            if (section1TemplateIndex > section2TemplateIndex) {
                return 1
            }
            if (section1TemplateIndex < section2TemplateIndex) {
                return -1
            }
        }
        // num1Value and then num2Value break any remaining ties; a null on either side skips that
        // key.
        val section1Num1Value = section1.num1Value
        val section2Num1Value = section2.num1Value
        if (section1Num1Value != null && section2Num1Value != null) {
            if (section1Num1Value > section2Num1Value) {
                return 1
            }
            if (section1Num1Value < section2Num1Value) {
                return -1
            }
        }
        val section1Num2Value = section1.num2Value
        val section2Num2Value = section2.num2Value
        if (section1Num2Value != null && section2Num2Value != null) {
            if (section1Num2Value > section2Num2Value) {
                return 1
            }
            if (section1Num2Value < section2Num2Value) {
                return -1
            }
        }
        if (section1LeftText != null && section2LeftText != null) {
            if (section1LeftText > section2LeftText) {
                return 1
            }
            if (section1LeftText < section2LeftText) {
                return -1
            }
        }

        // 0 means every key tied or was missing, so the two sections count as equal for ordering.
        return 0
    }
}
