/*
 * Contract for a list row: it exposes its view and accepts click listeners and a StrokeState.
 */
package redesign.listItems

import android.view.View

interface IStrokeItem {
  val strokeView: View
  fun setStrokeClickListener(listener: IStrokeClickListener?)
  fun setStrokeIconClickListener(listener: IStrokeIconClickListener?)
  fun setLocalState(state: StrokeState)
}
