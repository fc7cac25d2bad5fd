/*
 * Stroke params that show the forward arrow and the value, with an 8 dp end margin on the value.
 */
package redesign.listItems

class ArrowStrokeWithValueParams : DefaultStrokeParams() {
    override val isForwardIconVisible: Boolean = true

    override val isValueVisible: Boolean = true

    override val valueMarginEndInDP: Int = 8
}
