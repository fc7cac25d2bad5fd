/*
 * Gives each template kind a numeric type code, 0 or 1.
 */
package com.norlenor.android.norlenor.db.room.entities.templates

enum class TemplatesType(val type: Long) {
    NORMAL_TEMPLATES(0),
    V_TEMPLATES(1)
}
