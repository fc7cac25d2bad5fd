package redesign.input.outline.base

/**
 * Переданные позиции по тексту
 */
interface OnInputSelectionChangeListener {
    /**
     * Receives the start and end of the selection as positions in the text.
     */
    fun onSelectionChanged(selStart: Int, selEnd: Int)
}
