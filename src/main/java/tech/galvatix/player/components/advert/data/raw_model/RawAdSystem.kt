package tech.galvatix.player.components.advert.data.raw_model

/**
 * AdSystem идентифицирует ad server, который ответил на запрос.
 *
 * @param version версия ad system,
 * @param content имя ad system.
 */
class RawAdSystem(val version: String?, val content: String?) {
    /**
     * Only version is an attribute; the system name is element text.
     */
    companion object {
        const val VERSION_ATTR = "version"
    }
}
