/*
 * Read-only contract for an option payload. Every property is nullable, so callers must handle
 * null for any field, and each implementer chooses how it is filled.
 */
package tech.galvatix.player.uma.domain.model.option.success

interface OptionSuccess {
    val id: Int?

    val viewer: Int?

    val skin: Any?

    val liveStopStub: LiveStopStub?

    val liveStreams: LiveStreams?

    val meta: Meta?

    val blackRabbit: Boolean?

    val videoBalancer: VideoBalancer?

    val extendedBalancer: Map<String, EncryptionRules>?

    val referer: String?

    val logLevel: Int?

    val appearance: Appearance?

    val fts: Int?

    val thumbnailUrl: String?

    val adverts: Array<Advert>?

    val aclAccess: AclAccess?

    val stat: List<UmaStat>?
}
