/*
 * Mutable appearance settings whose skin color and thumbnail URL both start as null.
 */
package tech.galvatix.player.uma.model

import tech.galvatix.player.pub.provider.model.Appearance

class UmaAppearance(
    override var skinColor: Int? = null,
    override var thumbnailImageUrl: String? = null,
) : Appearance
