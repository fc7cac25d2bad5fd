/*
 * Pairs a stroke's state with its type; two items count as equal when their states match, whatever
 * their types.
 */
package redesign.listItems

data class TitleItemData(
    override val state: StrokeState,
    override val type: StrokeType
) : IStatebleData {

    override fun equals(other: IStatebleData): Boolean {
        return state == other.state
    }
}
