/*
 * Lets a title view be driven by a BOutlineTitleState.
 */
package redesign.input.outline.title

interface IOutlineTitle {

    fun setState(state: BOutlineTitleState)
}
