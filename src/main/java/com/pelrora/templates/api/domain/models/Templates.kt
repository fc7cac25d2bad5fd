/*
 * Holds templates and their visual group lists keyed by template id, with lookup helpers.
 */
package com.pelrora.templates.api.domain.models

data class Templates(
    val items: HashMap<TemplateId, Template>,
    val vTemplates: Map<TemplateId, List<Int>?>,
) {

    fun getTemplate(templateId: TemplateId): Template? {
        // Template "71" and unknown templates fall back to template "-2"
        val defaultTemplateId = TemplateId("-2")
        // Template "71" is sent to "-2", and any id missing from items also falls back to "-2";
        // the result is null only when "-2" is absent too.
        return (if (templateId.value == "71") defaultTemplateId else templateId).let {
            items[it] ?: items[defaultTemplateId]
        }
    }

    fun getVisualGroupForTemplate(templateId: TemplateId): List<Int>? {

        return vTemplates[templateId]
    }
}
