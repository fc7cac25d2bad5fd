/*
 * Receives the stored text together with the full state; as a fun interface, it can be a lambda.
 */
package redesign.input.outline.base

fun interface IOutlineInputTextChangeListener<T: IOutlineInputState> {
    fun onTextChanged(text: String, state: T)
}
