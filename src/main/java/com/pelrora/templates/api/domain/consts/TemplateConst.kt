/*
 * Gathers template identifiers as string constants, along with a numeric statistics group id and a
 * delimiter string.
 */
package com.pelrora.templates.api.domain.consts

object TemplateConst {
    const val STATISTICS_GROUP_ID = 25

    // Шаблоны
    const val EXTRA_TEMPLATE = "-2"

    const val REPEAT_TEMPLATE = "71"
    /**
     * The negated string form of REPEAT_TEMPLATE.
     */
    const val REPEAT_TEMPLATE_SWITCH = "-71"

    const val DOUBLE_TEMPLATE = "70"

    //    - Актуальные шаблоны
    const val ACTUAL_TEMPLATE = "69"

    const val BAD_TOTAL_TEMPLATE = "72"

    const val SCORE_TEMPLATE = "73"

    const val ALL_TEMPLATE = "All"

    const val SIMILAR_BETS_DELIMITER = "__"
}
