package com.norlenor.android.norlenor.base.utils.deepLink.parsers

import com.norlenor.android.norlenor.base.utils.deepLink.DeepLinkNavigationModel
import com.norlenor.android.norlenor.ui.support.getSupportScreenId
import io.reactivex.Single

/**
 * Класс отвечает за определение переданного диплинка по deepLinkPath, и если эта ссылка на страницу поддержки - вернет navigationModel страницы поддержки
 * */
class SupportHelpDeepLinkParser : DeepLinkParser {
    /**
     * This path is a bare word matched anywhere in the link.
     */
    override val deepLinkPath: String = "support-service"

    override fun parseDeepLink(webLink: String): Single<DeepLinkNavigationModel> {
        return Single.create {
            // The screen id is resolved on each subscription rather than stored, so the current
            // support screen is always used.
            it.onSuccess(DeepLinkNavigationModel(getSupportScreenId()))
        }
    }

    override suspend fun checkDeeplinkCanBeParsedCorrectly(webLink: String): Boolean {
        return checkPath(webLink)
    }
}
