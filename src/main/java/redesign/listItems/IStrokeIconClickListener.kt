/*
 * A single-method callback, usable as a lambda, fired when a stroke's icon is clicked.
 */
package redesign.listItems

fun interface IStrokeIconClickListener {
  fun onStrokeIconClick()
}
