/*
 * A stroke item whose click listeners and state setter default to doing nothing, so implementers
 * supply only strokeView.
 */
package redesign.listItems

interface EmptyStrokeItem : IStrokeItem {
  override fun setStrokeClickListener(
    listener: IStrokeClickListener?
  ) {
  }

  override fun setStrokeIconClickListener(
    listener: IStrokeIconClickListener?
  ) {
  }

  override fun setLocalState(state: StrokeState) {
  }
}
