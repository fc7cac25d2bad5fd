/*
 * Callback that receives the switch's new checked state; as a fun interface it accepts lambdas.
 */
package redesign.listItems.strokeSwitch

fun interface IStrokeSwitchCheckedStateChangedListener {
    operator fun invoke(isChecked: Boolean)
}
