/*
 * Stroke data that carries a StrokeState. By default copy returns the same instance unless an
 * implementer overrides it.
 */
package redesign.listItems

interface IStatebleData : IStrokeData {
  val state: StrokeState

  fun copy(state: StrokeState): IStrokeData = this

  fun equals(other: IStatebleData): Boolean
}
