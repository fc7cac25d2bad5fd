/*
 * Assembles the ordered list of deep-link parsers exposed through DeepLinkParsersProvider. It
 * starts with whatever the injected ISegmentedDeepLinkParsersProvider returns, appends a fixed set
 * of built-in parsers, and ends with EmptyPathDeepLinkParser. The provider does not use its
 * constructor dependencies itself. It only hands them to the parsers that need them, so a single
 * injected instance, such as segmentedWebLinksParser, is shared by every parser it is given to.
 * Each call to provideParsers builds a new list of new parser objects, so no parser state carries
 * over from one call to the next.
 */
package com.norlenor.android.norlenor.base.utils.deepLink.providers

import android.content.Context

import com.tortavan.modules.celebrity.diapi.ApplicationContext
import com.norlenor.android.norlenor.base.utils.analitycs.AnalyticsEventsLogger
import com.norlenor.android.norlenor.base.utils.deepLink.BonusesDeepLinkParser
import com.norlenor.android.norlenor.base.utils.deepLink.ISegmentedWebLinksParser
import com.norlenor.android.norlenor.base.utils.deepLink.parsers.AboutCompanyParser
import com.norlenor.android.norlenor.base.utils.deepLink.parsers.AccountDetailsDeepLinkParser
import com.norlenor.android.norlenor.base.utils.deepLink.parsers.DeepLinkParser
import com.norlenor.android.norlenor.base.utils.deepLink.parsers.EditMailDeepLinkParser
import com.norlenor.android.norlenor.base.utils.deepLink.parsers.EmptyPathDeepLinkParser
import com.norlenor.android.norlenor.base.utils.deepLink.parsers.ExternalDeepLinkParser
import com.norlenor.android.norlenor.base.utils.deepLink.parsers.FastAuthDeepLinkParser
import com.norlenor.android.norlenor.base.utils.deepLink.parsers.FastGamesDeepLinkParser
import com.norlenor.android.norlenor.base.utils.deepLink.parsers.FavouriteDeepLinkParser
import com.norlenor.android.norlenor.base.utils.deepLink.parsers.IdentificationDeepLinkParser
import com.norlenor.android.norlenor.base.utils.deepLink.parsers.InteractiveBetInfoDeepLinkParser
import com.norlenor.android.norlenor.base.utils.deepLink.parsers.LineDeepLinkParser
import com.norlenor.android.norlenor.base.utils.deepLink.parsers.LiveCalendarDeepLinkParser
import com.norlenor.android.norlenor.base.utils.deepLink.parsers.LiveDeepLinkParser
import com.norlenor.android.norlenor.base.utils.deepLink.parsers.LiveResultsDeepLinkParser
import com.norlenor.android.norlenor.base.utils.deepLink.parsers.LiveStatisticDeepLinkParser
import com.norlenor.android.norlenor.base.utils.deepLink.parsers.LoginDeepLinkParser
import com.norlenor.android.norlenor.base.utils.deepLink.parsers.LoyaltyDeepLinkParser
import com.norlenor.android.norlenor.base.utils.deepLink.parsers.MessagesDeepLinkParser
import com.norlenor.android.norlenor.base.utils.deepLink.parsers.MyBetsDeepLinkParser
import com.norlenor.android.norlenor.base.utils.deepLink.parsers.MyBetsS4CalculatedDeepLinkParser
import com.norlenor.android.norlenor.base.utils.deepLink.parsers.MyBetsS4CurrentDeepLinkParser
import com.norlenor.android.norlenor.base.utils.deepLink.parsers.NewsDeepLinkParser
import com.norlenor.android.norlenor.base.utils.deepLink.parsers.PaymentsHistoryParser
import com.norlenor.android.norlenor.base.utils.deepLink.parsers.PaymentsInfoDeepLinkParser
import com.norlenor.android.norlenor.base.utils.deepLink.parsers.PaymentsOrdersParser
import com.norlenor.android.norlenor.base.utils.deepLink.parsers.PromoCodesDeepLinkParser
import com.norlenor.android.norlenor.base.utils.deepLink.parsers.RegistrationDeepLinkParser
import com.norlenor.android.norlenor.base.utils.deepLink.parsers.ReplenishmentWebLinkParser
import com.norlenor.android.norlenor.base.utils.deepLink.parsers.RestorePasswordDeepLinkParser
import com.norlenor.android.norlenor.base.utils.deepLink.parsers.ResultsDeepLinkParser
import com.norlenor.android.norlenor.base.utils.deepLink.parsers.SearchDeepLinkParser
import com.norlenor.android.norlenor.base.utils.deepLink.parsers.SettingsDeepLinkParser
import com.norlenor.android.norlenor.base.utils.deepLink.parsers.SupportHelpDeepLinkParser
import com.norlenor.android.norlenor.base.utils.deepLink.parsers.TotoCheckedDeepLinkParser
import com.norlenor.android.norlenor.base.utils.deepLink.parsers.VerifyEmailDeepLinkParser
import com.norlenor.android.norlenor.base.utils.deepLink.parsers.VipBetDeepLinkParser
import com.norlenor.android.norlenor.base.utils.deepLink.parsers.WithdrawDeepLinkParser
import com.norlenor.android.norlenor.base.utils.deepLink.parsers.digitain.DigType1DeepLinkParser
import com.norlenor.android.norlenor.base.utils.deepLink.parsers.digitain.DigType2DeepLinkParser
import com.norlenor.android.norlenor.base.utils.deepLink.parsers.digitain.DigType3DeepLinkParser
import com.norlenor.android.norlenor.network.gsonProvider.JsonUtil
import com.norlenor.android.norlenor.ui.line.fullEvent.mvp.ILineFullEventsModel
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.LiveBetWebLinksParserModel
import com.norlenor.android.norlenor.ui.updater.cipher.deepLinkCipher.DeepLinkCipher

import javax.inject.Inject

class AllDeepLinksParsersProvider @Inject constructor(
    private val liveBetWebLinksParserModel: LiveBetWebLinksParserModel,
    private val lineFullEventsModel: ILineFullEventsModel,
    private val segmentedWebLinksParser: ISegmentedWebLinksParser,
    private val deepLinkCipher: DeepLinkCipher,
    private val jsonUtil: JsonUtil,
    private val analyticsEventsManager: AnalyticsEventsLogger,
    private val segmentedDeepLinkParsersProvider: ISegmentedDeepLinkParsersProvider,
    @ApplicationContext private val context: Context
) : DeepLinkParsersProvider {

    /**
     * The result keeps insertion order: the segmented parsers first, then the 40 built-in parsers
     * in the order written, then EmptyPathDeepLinkParser. When
     * SegmentedDeepLinkParsersProviderImpl is the bound implementation it contributes one parser,
     * so the list holds 1 + 40 + 1 = 42 entries. Moving an entry changes which parser a caller
     * that scans the list from front to back reaches first.
     */
    override fun provideParsers(): List<DeepLinkParser> {
        val list = arrayListOf<DeepLinkParser>()

        // If the segmented provider returns an empty list, nothing is added here and the first
        // built-in parser, NewsDeepLinkParser, ends up at index 0.
        list.addAll(segmentedDeepLinkParsersProvider.provideParsers())
        // Nine of these parsers receive the same segmentedWebLinksParser reference:
        // RegistrationDeepLinkParser, EditMailDeepLinkParser, AccountDetailsDeepLinkParser,
        // IdentificationDeepLinkParser, LoyaltyDeepLinkParser, PromoCodesDeepLinkParser,
        // InteractiveBetInfoDeepLinkParser, ReplenishmentWebLinkParser and WithdrawDeepLinkParser.
        // Any state held in that object is therefore visible to all nine parsers in the list.
        list.addAll(
            listOf(
                NewsDeepLinkParser(),
                ResultsDeepLinkParser(),
                LiveCalendarDeepLinkParser(),
                LiveResultsDeepLinkParser(),

                RestorePasswordDeepLinkParser(),
                LoginDeepLinkParser(),
                RegistrationDeepLinkParser(segmentedWebLinksParser, analyticsEventsManager),

                LiveDeepLinkParser(liveBetWebLinksParserModel, context),
                LineDeepLinkParser(lineFullEventsModel, liveBetWebLinksParserModel),
                VerifyEmailDeepLinkParser(),
                VipBetDeepLinkParser(),

                TotoCheckedDeepLinkParser(),
                FavouriteDeepLinkParser(),
                BonusesDeepLinkParser(),

                EditMailDeepLinkParser(segmentedWebLinksParser),
                AccountDetailsDeepLinkParser(segmentedWebLinksParser),
                IdentificationDeepLinkParser(segmentedWebLinksParser),
                FastAuthDeepLinkParser(deepLinkCipher, jsonUtil),
                LoyaltyDeepLinkParser(segmentedWebLinksParser),

                PromoCodesDeepLinkParser(segmentedWebLinksParser),
                SupportHelpDeepLinkParser(),
                ExternalDeepLinkParser(),
                SearchDeepLinkParser(),
                PaymentsInfoDeepLinkParser(),
                InteractiveBetInfoDeepLinkParser(segmentedWebLinksParser),
                MyBetsDeepLinkParser(),
                AboutCompanyParser(),
                LiveStatisticDeepLinkParser(),
                MyBetsS4CalculatedDeepLinkParser(),
                MyBetsS4CurrentDeepLinkParser(),
                SettingsDeepLinkParser(),
                MessagesDeepLinkParser(),
                ReplenishmentWebLinkParser(segmentedWebLinksParser),
                WithdrawDeepLinkParser(segmentedWebLinksParser),
                PaymentsHistoryParser(),
                PaymentsOrdersParser(),
                FastGamesDeepLinkParser(),
                DigType1DeepLinkParser(),
                DigType2DeepLinkParser(),
                DigType3DeepLinkParser()
            )
        )
        // It is added after everything else, so it always occupies the last index. A caller that
        // scans the list in order meets it only after every segmented and built-in parser.
        list.add(EmptyPathDeepLinkParser())

        // The list is built as a mutable ArrayList but returned as List, so callers work with it
        // through the read-only List interface.
        return list
    }
}
