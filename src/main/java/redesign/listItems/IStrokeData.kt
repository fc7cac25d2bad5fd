/*
 * Base for list item data, exposing the StrokeType that identifies its kind.
 */
package redesign.listItems

interface IStrokeData {
  val type: StrokeType
}
