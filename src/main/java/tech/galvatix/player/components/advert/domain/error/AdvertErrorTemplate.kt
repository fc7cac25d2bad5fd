package tech.galvatix.player.components.advert.domain.error

import tech.galvatix.player.components.advert.domain.model.AdvertError

/**
 * VAST specifies the `[ERRORCODE]` keyword.
 * It either stands alone or forms part of a larger URI.
 */
internal object AdvertErrorTemplate {

    private const val template = "[ERRORCODE]"

    /**
     * Finds [template] in each url from [urls],
     * and then tries to replace it with corresponding error code.
     *
     * @param urls links list to fill
     * @param error error, which code will be put in a link instead of [template]
     *
     * @return links list with error code or null, if input list is empty.
     */
    fun getFilledLinksWithErrorCode(urls: List<String>, error: AdvertError): List<String>? {
        // The code is inserted as a decimal string, for example WrapperTimeout gives "301".
        val errorCode = AdvertErrorMapper.getErrorCode(error).toString()
        // Every occurrence of the template is replaced, and a url without the template passes
        // through unchanged. An empty input list gives null rather than an empty list.
        return urls.map { it.replace(template, errorCode) }.ifEmpty { null }
    }
}
