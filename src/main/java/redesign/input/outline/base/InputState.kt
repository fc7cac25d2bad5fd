/*
 * A sealed set of field modes, Base or Error, so when checks can be exhaustive.
 */
package redesign.input.outline.base

sealed interface InputState {
    object Base : InputState
    object Error : InputState
}
