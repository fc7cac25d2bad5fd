/*
 * Stroke layout with a value and forward arrow; value keeps 8dp end margin.
 */
package redesign.listItems

class ValueForwardParams : DefaultStrokeParams() {

    override val isValueVisible: Boolean
        get() = true

    override val isForwardIconVisible: Boolean
        get() = true

    override val valueMarginEndInDP: Int
        get() = 8
}
