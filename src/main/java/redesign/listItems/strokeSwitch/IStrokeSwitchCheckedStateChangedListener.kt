package redesign.listItems.strokeSwitch

/**
 * Receives every checked change of the switch, including ones set in code.
 */
interface IStrokeSwitchCheckedStateChangedListener {
    operator fun invoke(isChecked: Boolean)
}
