/*
 * A single-method callback, usable as a lambda, fired when a stroke is clicked.
 */
package redesign.listItems

fun interface IStrokeClickListener {
  fun onStrokeClick()
}
