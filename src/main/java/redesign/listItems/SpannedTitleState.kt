package redesign.listItems

/**
 * Wrapper for span title
 *
 * @property text - span title - [CharSequence]
 * @property linkColor - color of link spans - [Int]
 * @property enableMovementMethod - Allow handling spans - [Boolean]
 */
data class SpannedTitleState(
    val text: CharSequence,
    val linkColor: Int? = null,
    val enableMovementMethod: Boolean = false,
)
