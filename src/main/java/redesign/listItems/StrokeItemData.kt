/*
 * An immutable row record that pairs a StrokeType with its state and optional listeners. copy
 * swaps only the state and carries the type and both listeners over unchanged.
 */
package redesign.listItems

data class StrokeItemData(
    override val type: StrokeType,
    override val state: StrokeState = StrokeState(),
    override val strokeClickListener: IStrokeClickListener? = null,
    override val strokeIconClickListener: IStrokeIconClickListener? = null,
) : IStatebleData, IClickableData {
    override fun copy(state: StrokeState): IStrokeData =
        StrokeItemData(type, state, strokeClickListener, strokeIconClickListener)

    /**
     * Compares state alone, so two rows differing only in type or listeners count as equal.
     */
    override fun equals(other: IStatebleData): Boolean =
        state == other.state

}
