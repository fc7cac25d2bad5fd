/*
 * Stroke layout showing only a value, with 16dp end margin.
 */
package redesign.listItems

class ValueStrokeParams : DefaultStrokeParams() {

    override val isValueVisible: Boolean
        get() = true

    override val valueMarginEndInDP: Int
        get() = 16

}
