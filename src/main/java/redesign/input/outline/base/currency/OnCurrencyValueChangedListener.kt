package redesign.input.outline.base.currency

/**
 * A single-method callback, so a lambda works, taking a value as text and as a Double.
 */
fun interface OnCurrencyValueChangedListener {
    operator fun invoke(textValue: String, doubleValue: Double)
}
