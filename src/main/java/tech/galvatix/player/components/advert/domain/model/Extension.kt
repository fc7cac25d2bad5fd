package tech.galvatix.player.components.advert.domain.model

/**
 * A VAST extension of a supported [type] (see ExtensionsType) with its text [data].
 */
data class Extension(
    val type: String,
    val data: String,
)
