/*
 * Common stroke state fields: the title, an optional left icon resource, the corner rounding and
 * whether the divider shows.
 */
package redesign.listItems

interface IStrokeState {
  val title: String
  val leftIconResID: Int?
  val strokeRadius: StrokeRadius
  val isShowDivider: Boolean
}
