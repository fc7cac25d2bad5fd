/*
 * Stroke layout showing both an end icon and a value, with 16dp margin after the icon and 8dp
 * after the value.
 */
package redesign.listItems

class ValueIconParams : DefaultStrokeParams() {
    override val isIconVisible: Boolean
        get() = true

    override val isValueVisible: Boolean
        get() = true

    override val iconMarginEndInDP: Int
        get() = 16

    override val valueMarginEndInDP: Int
        get() = 8

}
