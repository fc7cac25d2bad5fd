/*
 * Divider list data holding only a height in dp, with the type DIVIDER by default.
 */
package redesign.listItems

data class EmptyItemData(
  override val heightInDP: Int,
  override val type: StrokeType = StrokeType.DIVIDER
) : IDividerData
