package com.norlenor.android.norlenor.translates_impl

import com.tortavan.modules.celebrity.logs.api.Logger
import com.norlenor.android.norlenor.translates_api.LanguageLocalSource
import com.norlenor.android.norlenor.translates_api.TranslatesLocalSource
import com.norlenor.android.norlenor.translates_api.Translator
import com.norlenor.android.norlenor.translates_api.data.TranslateValueDTO
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class StringsManager @Inject constructor(
    private val languageLocalSource: LanguageLocalSource,
    private val translatesLocalSource: TranslatesLocalSource,
    private val logger: Logger
) : Translator {

    /**
     * Matches positional placeholders such as "%2$s"; a plain "%s" is not matched and stays in the
     * text.
     */
    private val placeholderParseRegex = "%\\d+\\\$s".toRegex()
    private val placeholderPositionRegex = "\\d+".toRegex()

    private val translateMap = mutableMapOf<String?, String?>()

    override fun getTranslate(key: String): String? {
        return translateMap[key]
    }

    /**
     * Searches a string by key in string map and formats it.
     * The string is formatted in the following way:
     *
     * '%1$s' means the 1st argument (e.g. '%2$s' for the second)
     * Each placeholder corresponds to an argument in the argument list. So please specify arguments
     * according to the order of placeholders in the string and not vice versa.
     *
     * If the string key is not found returns null; if an error occurs it is passed to
     * logger.throwIfDebug and null is returned.
     * The function follows the principle - don't take down the app if strings are not found or arguments
     * are not provided, make the mistake clear in the logs.
     */
    override fun getTranslate(key: String, vararg formatArgs: String): String? {
        return getTranslate(key)?.let {
            try {
                val placeholders = placeholderParseRegex.findAll(it).toList()
                // Only too many arguments is rejected here; fewer arguments fail later, when a
                // placeholder's index has no argument.
                if (placeholders.size < formatArgs.size) {
                    throw IllegalArgumentException("The string [$key] has ${placeholders.size} placeholders, but you provided ${formatArgs.size} arguments to getTranslate(..) method!")
                }
                // With no placeholders and no arguments, the text is returned unchanged.
                if (placeholders.isEmpty()) return it

                val sb = StringBuilder(it)

                // Replaces from the last match backwards so earlier match ranges stay valid after
                // a longer or shorter argument is spliced in.
                for (i in placeholders.lastIndex downTo 0) {
                    val placeholder = placeholders[i]

                    val index = (placeholderPositionRegex.find(placeholder.value)?.value?.toIntOrNull()
                        ?: throw IllegalArgumentException("Placeholder ${placeholder.value} has an invalid format."))

                    // Placeholder numbers are 1-based: "%1$s" takes formatArgs[0], and "%3$s" with
                    // two arguments throws.
                    val replace = formatArgs.getOrNull(index - 1)
                        ?: throw IllegalArgumentException("Argument is not provided for the placeholder [${placeholder.value}] in the string [$it]")

                    sb.replace(placeholder.range.first, placeholder.range.last + 1, replace)
                }

                return sb.toString()

            } catch (th: Throwable) {
                // Any failure is logged through throwIfDebug and yields null instead of crashing.
                logger.throwIfDebug(th)
                return null
            }
        }
    }

    override fun initTranslator(): Completable {
        val source = translatesLocalSource.getTranslatesWithLanguage(languageLocalSource.getLanguage())
        // Entries are added on top of whatever the map already holds; keys missing from this load
        // keep their old value.
        return source.flatMapCompletable { list ->
            Completable.create {
                list.forEach { item ->
                    translateMap[item.translateKey] = item.translateValue
                }
                it.onComplete()
            }
        }
    }

    override fun saveTranslate(translates: Map<String, String>, language: String): Completable {
        val toData = Single.create<List<TranslateValueDTO>> {
            // The in-memory map is replaced when this Single runs, which is after the stored rows
            // are deleted.
            translateMap.clear()
            translateMap.putAll(translates)
            val tmp = mutableListOf<TranslateValueDTO>()
            for (item in translates) {
                tmp.add(
                    TranslateValueDTO(
                        translateKey = item.key,
                        translateValue = item.value,
                        translateLanguageKey = language
                    )
                )
            }
            it.onSuccess(tmp)
        }.flatMapCompletable {
            translatesLocalSource.writeTranslatesToDB(it)
        }

        // Deletion must finish before the write so the new set is not removed along with the old
        // rows.
        return translatesLocalSource.deleteTranslatesWithLanguage().andThen(toData)
    }

}
