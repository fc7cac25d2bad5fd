package redesign.listItems

/**
 * Data that supplies handlers for a row click and for its icon click.
 */
interface IClickableData {
  fun getStrokeClickListener(): IStrokeClickListener
  fun getStrokeIconClickListener(): IStrokeIconClickListener
}
