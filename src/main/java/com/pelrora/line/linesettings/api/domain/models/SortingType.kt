/*
 * Sort order choices used by both sorting fields of LineSettings.
 */
package com.pelrora.line.linesettings.api.domain.models

enum class SortingType {
    POPULARITY, START_TIME, ALPHABETIC
}
