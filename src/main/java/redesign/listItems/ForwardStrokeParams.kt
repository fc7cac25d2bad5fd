/*
 * Stroke params that differ from the defaults only by showing the forward icon.
 */
package redesign.listItems

class ForwardStrokeParams : DefaultStrokeParams() {
    override val isForwardIconVisible: Boolean = true
}
