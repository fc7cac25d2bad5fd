/*
 * Time filter choices, each carrying an Int that the settings screen uses as its item id.
 */
package com.pelrora.line.linesettings.api.domain.models

enum class FilterByTime(val value: Int) {
    ALL(Int.MAX_VALUE), H1(1), H2(2), H6(6), H12(12), H24(24), H48(48)
}
