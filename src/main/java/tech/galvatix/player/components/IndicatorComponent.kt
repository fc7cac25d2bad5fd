/*
 * Extends Component with one method, doNotShowIndicatorWithControls, for implementers to define.
 */
package tech.galvatix.player.components

import tech.galvatix.player.pub.component.Component

internal interface IndicatorComponent : Component {
    fun doNotShowIndicatorWithControls()
}
