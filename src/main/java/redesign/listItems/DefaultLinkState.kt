/*
 * Holds an optional link color list and an optional movement method for link text.
 */
package redesign.listItems

import android.content.res.ColorStateList
import android.text.method.MovementMethod

data class DefaultLinkState(
  val linkColor: ColorStateList?,
  val movementMethod: MovementMethod?
)
