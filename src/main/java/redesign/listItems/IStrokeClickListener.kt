package redesign.listItems

/**
 * Callback for a click on the whole row.
 */
interface IStrokeClickListener {
  fun onStrokeClick()
}
