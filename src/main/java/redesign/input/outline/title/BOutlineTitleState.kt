/*
 * Title text, an optional value and base or error style for a title.
 */
package redesign.input.outline.title

import redesign.input.outline.base.InputState

data class BOutlineTitleState(
        val title: String? = null,
        val value: String? = null,
        val inputState: InputState = InputState.Base
)
