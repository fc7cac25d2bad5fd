/*
 * Bundles the four pluggable behaviours of an outline input and defaults each one to its base
 * implementation. The class is open, so a subclass can supply other values.
 */
package redesign.input.outline.base

open class BaseInputTypeSettings(
    override val textValidator: IOutlineInputTextValidator = BaseOutlineInputTextValidator(),
    override val inputFieldInitializer: IOutlineInputFieldInitializer = BaseOutlineInputFieldInitializer(),
    override val textFormatter: IOutlineInputTextFormatter = BaseOutlineInputTextFormatter(),
    override val cursorPosition: IOutlineInputCursorPosition = BaseOutlineInputCursorPosition()
) : IOutlineInputTypeSettings
