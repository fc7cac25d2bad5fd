/*
 * Orders outcome blocks through a chain of comparators, each passing ties to the next. The lvt
 * comparator falls back to API order, API order to template index, and template index to the first
 * outcome's left value. sortOutcomesBlocks picks where the chain starts by template id: listed
 * templates start at lvt, and all others start at template index and never consult API order. Both
 * paths use sortedWith, a stable sort, so blocks equal at every step keep their input order.
 */
package bc.modules.features.bl.line.scoreboard.domain.mappers.sortingComparatots

import bc.modules.features.api.line.scoreboard.model.outcomeGroup.data.block.LineScoreboardOutcomesGroupBlock
import bc.modules.features.api.line.scoreboard.model.outcomeGroup.data.block.outcomes.LineScoreboardOutcome

import com.pelrora.templates.api.domain.models.TemplateId

/**
 * These entries are matched exactly, as strings, against TemplateId.value. Any other value skips
 * lvt sorting.
 */
private val linkedValueSortedSectionsTemplates = arrayListOf(
    "905",
    "71",
    "-71",
    "167",
)

// сортировка по LVT, если это тотал (зависит от ID шаблона), если нет лвт, то по порядку в Api

fun List<LineScoreboardOutcomesGroupBlock>.sortOutcomesBlocks(
    templateId: TemplateId
): List<LineScoreboardOutcomesGroupBlock> =
    if (linkedValueSortedSectionsTemplates.contains(templateId.value)) {
        this.sortedWith(lvtComparator)
    } else {
        sortedWith(templateOrderComparator)
    }

/**
 * Compares blocks by the lvt of their first outcome, ascending; e.g. lvt "1.5" sorts before "2.5".
 * Blocks without a numeric lvt on a Full first outcome sort after those with one; among
 * themselves, and on ties, blocks fall back to API order.
 */
private val lvtComparator = Comparator { a: LineScoreboardOutcomesGroupBlock, b: LineScoreboardOutcomesGroupBlock ->

    val outcomeA = when (a) {
        is LineScoreboardOutcomesGroupBlock.One -> a.outcome
        is LineScoreboardOutcomesGroupBlock.Three -> a.outcome1
        is LineScoreboardOutcomesGroupBlock.Two -> a.outcome1
    }

    val outcomeB = when (b) {
        is LineScoreboardOutcomesGroupBlock.One -> b.outcome
        is LineScoreboardOutcomesGroupBlock.Three -> b.outcome1
        is LineScoreboardOutcomesGroupBlock.Two -> b.outcome1
    }

    // A first outcome that is not Full, or an lvt that does not parse as a number, gives null.
    // Either case puts the block in the group without lvt.
    val lvtA = (outcomeA as? LineScoreboardOutcome.Full)?.lvt?.toDoubleOrNull()
    val lvtB = (outcomeB as? LineScoreboardOutcome.Full)?.lvt?.toDoubleOrNull()

    when {
        lvtA != null && lvtB == null -> -1
        lvtA == null && lvtB != null -> 1
        lvtA != null && lvtB != null && lvtA > lvtB -> 1
        lvtA != null && lvtB != null && lvtA < lvtB -> -1
        else -> apiOrderComparator.compare(a, b)
    }
}

/**
 * Compares order values in ascending order. For example, orders 3 and 1 give 1, so the block with
 * order 1 comes first.
 */
private val apiOrderComparator = Comparator { a: LineScoreboardOutcomesGroupBlock, b: LineScoreboardOutcomesGroupBlock ->
    val orderA = a.order.value
    val orderB = b.order.value
    when {
        orderA > orderB -> 1
        orderA < orderB -> -1
        else -> templateOrderComparator.compare(a, b)
    }
}

private val templateOrderComparator = Comparator { a: LineScoreboardOutcomesGroupBlock, b: LineScoreboardOutcomesGroupBlock ->
    val indexA = a.templateIndex.value
    val indexB = b.templateIndex.value
    when {
        indexA > indexB -> 1
        indexA < indexB -> -1
        else -> nameComparator.compare(a, b)
    }
}

/**
 * This is the last tiebreak: it compares the left value of each block's first outcome in ascending
 * order, and equal values give 0.
 */
private val nameComparator = Comparator { a: LineScoreboardOutcomesGroupBlock, b: LineScoreboardOutcomesGroupBlock ->

    val nameA = when (a) {
        is LineScoreboardOutcomesGroupBlock.One -> a.outcome.left
        is LineScoreboardOutcomesGroupBlock.Three -> a.outcome1.left
        is LineScoreboardOutcomesGroupBlock.Two -> a.outcome1.left
    }

    val nameB = when (b) {
        is LineScoreboardOutcomesGroupBlock.One -> b.outcome.left
        is LineScoreboardOutcomesGroupBlock.Three -> b.outcome1.left
        is LineScoreboardOutcomesGroupBlock.Two -> b.outcome1.left
    }

    when {
        nameA > nameB -> 1
        nameA < nameB -> -1
        else -> 0
    }
}
