package tech.galvatix.player.uma.domain.model.option.success

/**
 * Read-only view of an options response. Every getter can return null, so callers must handle
 * absent data.
 */
interface OptionSuccess {
    fun getId(): Int?

    fun getViewer(): Int?

    fun getSkin(): Any?

    fun getLiveStopStub(): LiveStopStub?

    fun getLiveStreams(): LiveStreams?

    fun getMeta(): Meta?

    fun getBlackRabbit(): Boolean?

    fun getVideoBalancer(): VideoBalancer?

    fun getExtendedBalancer(): Map<String, EncryptionRules>?

    fun getReferer(): String?

    fun getLogLevel(): Int?

    fun getAppearance(): Appearance?

    fun getFts(): Int?

    fun getThumbnailUrl(): String?

    fun getAdverts(): Array<Advert>?

    fun getAclAccess(): AclAccess?

    fun getStat(): List<UmaStat>?
}
