/*
 * Wraps a stream URL as the player's Content model, parsing it to a Uri and taking its id from the
 * option callback that built it.
 */
package tech.galvatix.player.uma.domain.interactor.impl

import android.net.Uri
import tech.galvatix.player.pub.provider.model.Content

internal class DefaultContent(
    private val url: String,
    private val impl: OptionCallbackImpl,
    private val live: Boolean,
    private val contentType: Int
) : Content() {

    override val uri: Uri = Uri.parse(url)

    override val id: String = impl.optionId

    override val isLive: Boolean = live

    override val type: Int = contentType
}
