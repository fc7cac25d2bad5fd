/*
 * Stroke data for a divider row, adding its height in dp.
 */
package redesign.listItems

interface IDividerData: IStrokeData {
  val heightInDP: Int
}
