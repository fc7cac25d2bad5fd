/*
 * Base StrokeParams with the icon, arrow and value all hidden and zero margins. Subclasses
 * override only what they show.
 */
package redesign.listItems

open class DefaultStrokeParams : StrokeParams {
  override val isIconVisible: Boolean = false

  override val isForwardIconVisible: Boolean = false

  override val isValueVisible: Boolean = false

  override val iconMarginEndInDP: Int = 0

  override val valueMarginEndInDP: Int = 0
}
