/*
 * Data that exposes optional listeners for taps on a stroke and on its icon.
 */
package redesign.listItems

interface IClickableData {
  val strokeClickListener: IStrokeClickListener?
  val strokeIconClickListener: IStrokeIconClickListener?
}
