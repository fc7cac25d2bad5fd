package tech.galvatix.player.components.advert.data.raw_model

/**
 * Элемент Extension, предоставляющий возможность передавать пользовательские данные.
 *
 * @param type любая строка или фиксированный набор значений указывает тип расширения
 * @param data данные расширения
 */
data class RawExtension(
    val type: String?,
    val data: String?
) {
    /**
     * As a data class, two extensions with equal type and data compare equal.
     */
    companion object {
        const val EXTENSION_TAG = "Extension"
        const val EXTENSION_TYPE_ATTR = "type"
    }
}
