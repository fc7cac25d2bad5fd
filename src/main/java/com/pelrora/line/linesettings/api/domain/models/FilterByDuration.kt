/*
 * Lists the duration filter choices a LineSettings value can hold.
 */
package com.pelrora.line.linesettings.api.domain.models

enum class FilterByDuration{
    ALL, CURRENT, LONG
}
