/*
 * Sorts outcome group blocks through a chain of comparators. Templates in
 * linkedValueSortedSectionsTemplates start with the numeric lvt of each block's first outcome, and
 * all other templates start with the template index. Each comparator hands ties to the next one:
 * lvt, then API order, then template index, then the first outcome's left value.
 */
package com.pelrora.lineScoreboard.impl.domain.mappers.sortingComparatots

import com.pelrora.lineScoreboard.api.domain.models.outcomeGroup.data.block.LineScoreboardOutcomesGroupBlock
import com.pelrora.lineScoreboard.api.domain.models.outcomeGroup.data.block.outcomes.LineScoreboardOutcome
import com.pelrora.templates.api.domain.models.TemplateId

// Templates whose blocks are sorted by linked value first
private val linkedValueSortedSectionsTemplates = arrayListOf("905", "71", "-71", "167")

/**
 * The template id's string value is matched against the fixed list. sortedWith is stable, so
 * blocks tied on every key keep their incoming order.
 */
internal fun List<LineScoreboardOutcomesGroupBlock>.sortOutcomesBlocks(
    templateId: TemplateId
): List<LineScoreboardOutcomesGroupBlock> {
    return if (linkedValueSortedSectionsTemplates.contains(templateId.value)) {
        sortedWith(lvtComparator)
    } else {
        sortedWith(templateOrderComparator)
    }
}

/**
 * Orders by the numeric lvt of each block's first outcome when it is Full and parses as a number.
 * Blocks without such an lvt sort after those with one. Among themselves, and on equal values,
 * blocks fall through to API order.
 */
private val lvtComparator = Comparator<LineScoreboardOutcomesGroupBlock> { a, b ->
    val leftOutcome = when (a) {
        is LineScoreboardOutcomesGroupBlock.One -> a.outcome
        is LineScoreboardOutcomesGroupBlock.Three -> a.outcome1
        is LineScoreboardOutcomesGroupBlock.Two -> a.outcome1
    }
    val rightOutcome = when (b) {
        is LineScoreboardOutcomesGroupBlock.One -> b.outcome
        is LineScoreboardOutcomesGroupBlock.Three -> b.outcome1
        is LineScoreboardOutcomesGroupBlock.Two -> b.outcome1
    }

    // A block counts as having an lvt only if its first outcome is Full and its lvt parses as a
    // double; for example, lvt "abc" gives null, so that block sorts after one with lvt "2.5".
    val leftOutcomeVal = (leftOutcome as? LineScoreboardOutcome.Full)?.lvt?.toDoubleOrNull()
    val rightOutcomeVal = (rightOutcome as? LineScoreboardOutcome.Full)?.lvt?.toDoubleOrNull()
    if (leftOutcomeVal != null && rightOutcomeVal != null) {
        val byLvt = leftOutcomeVal.compareTo(rightOutcomeVal)
        // Equal numbers such as "1" and "1.0" do not return here and fall through to API order.
        if (byLvt != 0) return@Comparator byLvt
    } else if (leftOutcomeVal != null) {
        return@Comparator -1
    } else if (rightOutcomeVal != null) {
        return@Comparator 1
    }

    apiOrderComparator.compare(a, b)
}

/**
 * Smaller order values come first, so orders 3 and 5 give -1, while equal orders defer to the
 * template index.
 */
private val apiOrderComparator = Comparator<LineScoreboardOutcomesGroupBlock> { a, b ->

    val orderA = a.order.value
    val orderB = b.order.value

    when {
        orderA > orderB -> 1
        orderA < orderB -> -1
        else -> templateOrderComparator.compare(a, b)
    }
}

private val templateOrderComparator = Comparator<LineScoreboardOutcomesGroupBlock> { a, b ->

    val indexA = a.templateIndex.value
    val indexB = b.templateIndex.value

    when {
        indexA > indexB -> 1
        indexA < indexB -> -1
        else -> nameComparator.compare(a, b)
    }
}


/**
 * As the last tie-breaker, compares the left value of each block's first outcome by natural
 * ordering and returns 0 on a tie, so the stable sort keeps the input order.
 */
private val nameComparator = Comparator<LineScoreboardOutcomesGroupBlock> { a, b ->

    val leftA = when (a) {
        is LineScoreboardOutcomesGroupBlock.One -> a.outcome.left
        is LineScoreboardOutcomesGroupBlock.Three -> a.outcome1.left
        is LineScoreboardOutcomesGroupBlock.Two -> a.outcome1.left
    }

    val leftB = when (b) {
        is LineScoreboardOutcomesGroupBlock.One -> b.outcome.left
        is LineScoreboardOutcomesGroupBlock.Three -> b.outcome1.left
        is LineScoreboardOutcomesGroupBlock.Two -> b.outcome1.left
    }

    when {
        leftA > leftB -> 1
        leftA < leftB -> -1
        else -> 0
    }
}
