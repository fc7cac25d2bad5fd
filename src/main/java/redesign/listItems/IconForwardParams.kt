/*
 * Stroke params that show the icon with an 8 dp end margin, plus the forward arrow.
 */
package redesign.listItems

class IconForwardParams : DefaultStrokeParams() {
    override val isIconVisible: Boolean = true

    override val isForwardIconVisible: Boolean = true

    override val iconMarginEndInDP: Int = 8
}
