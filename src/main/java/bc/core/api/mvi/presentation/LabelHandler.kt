/*
 * Callback for store labels; BaseBinderSimpleImpl passes every emitted label to handle.
 */
package bc.core.api.mvi.presentation

interface LabelHandler<Label:Any> {
    fun handle(label:Label)
}
