package redesign.listItems

/**
 * Callback for a click on the row's icon alone.
 */
interface IStrokeIconClickListener {
  fun onStrokeIconClick()
}
