/*
 * Stroke params that show only the icon, with a 16 dp end margin.
 */
package redesign.listItems

class IconStrokeParams : DefaultStrokeParams() {
    override val isIconVisible: Boolean = true

    override val iconMarginEndInDP: Int = 16
}
