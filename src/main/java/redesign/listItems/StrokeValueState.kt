/*
 * Immutable text and error flag for a stroke's value field.
 */
package redesign.listItems

data class StrokeValueState(
    val value: String = "",
    val isError: Boolean = false
)
