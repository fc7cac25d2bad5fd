/*
 * Identifies a bet type filter by template id and sport id; sportId defaults to ALL_SPORT_ID, and
 * isValidTemplateId rejects only "73".
 */
package com.norlenor.android.norlenor.ui.newLive.delegate

data class BetTypeDTO(val templateId: String,
                      val sportId: Long = ALL_SPORT_ID) {

    companion object {
        const val ALL_SPORT_ID = -1L
        fun isValidTemplateId(templateId: String): Boolean {
            return templateId != "73"
        }
    }
}
