/*
 * Pairs a list of template items with optional visual groups, which default to null.
 */
package com.pelrora.templates.api.domain.models

data class Template(
    val items: List<TemplateItem>,
    val visualGroups: VisualGroups? = null
)
