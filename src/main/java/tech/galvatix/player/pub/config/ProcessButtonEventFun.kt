package tech.galvatix.player.pub.config

import tech.galvatix.player.pub.provider.Provider
import tech.galvatix.player.pub.provider.model.InputContent

/**
 * Handler of the previous/next button: gets the current content and a function that switches the
 * player to another content.
 */
typealias ProcessButtonEventFun =
    (inputContent: InputContent, processSwitch: (inputContent: InputContent, provider: Provider) -> Unit) -> Unit
