package com.norlenor.android.norlenor.base.utils.deepLink.parsers

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.deepLink.DeepLinkNavigationModel
import com.norlenor.android.norlenor.const_.FEATURE_FLAGS
import io.reactivex.Single

/**
 * Класс отвечает за определение переданного диплинка по deepLinkPath, и если эта ссылка на страницу настроек,
 * вернет navigationModel страницы настроек
 * */
class SettingsDeepLinkParser : DeepLinkParser {
    /**
     * The feature flag is read on each subscription, so a flag change applies to later links
     * without rebuilding the parser.
     */
    override val deepLinkPath: String = "/settings"
    override fun parseDeepLink(webLink: String): Single<DeepLinkNavigationModel> {
        return Single.create {
            it.onSuccess(
                DeepLinkNavigationModel(
                    if (FEATURE_FLAGS.FLAG_SETTINGS_REDESIGN.isEnabled()) R.id.SETTINGS_SCREEN_V2 else R.id.SETTINGS_SCREEN
                )
            )
        }
    }

    override suspend fun checkDeeplinkCanBeParsedCorrectly(webLink: String): Boolean {
        return checkPath(webLink)
    }
}
