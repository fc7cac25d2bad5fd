/*
 * Builds a BaseCompositeMakeBetLabelHandler from an Android Context. The core component taken from
 * the context feeds both the navigation and fast-bet factories. The router comes from the
 * navigation dependencies, and the fast-bet store from the fast-bet dependencies. A translated
 * event-ended string is passed to the mapper.
 */
package bc.modules.features.composite.bl.makebet.binder

import android.content.Context

import bc.modules.features.composite.bl.makebet.CompositeMakeBetStrings
import bc.modules.features.composite.bl.makebet.mapper.TransferDataToFastBetEventMapperImpl
import bc.modules.features.composite.factory.composite.make.bet.R

import com.tortavan.modules.celebrity.factory.getCoreComponent
import com.tortavan.modules.features.factory.NavigationApiDependenciesFactory
import com.tortavan.modules.features.factory.fastbet.external.FastBetExternalApiFactory
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText

/**
 * Создаёт [BaseCompositeMakeBetLabelHandler]
 *
 */
internal fun buildBaseCompositeMakeBetLabelHandler(
  context: Context
): CompositeMakeBetLabelHandler {

  val coreComponent = context.getCoreComponent()

  // создание зависимостей
  val navigationApiDependencies =
    NavigationApiDependenciesFactory.build(
      loggerDependencies = coreComponent,
      navigationDependencies = coreComponent
    )
  // The fast-bet factory receives applicationContext rather than the passed context, so these
  // dependencies are not given the caller's own context.
  val fastBetDeps =
    FastBetExternalApiFactory.build(
      coreComponentDependencies = coreComponent,
      context = context.applicationContext
    )
  val strings = object : CompositeMakeBetStrings {
    // The initializer runs once when the object is created, so this handler keeps the text as
    // translated at build time.
    override val eventEndedText: String = context.getTranslatableText(R.string.live_event_has_ended)
  }
  val mapper = TransferDataToFastBetEventMapperImpl(strings)

  return BaseCompositeMakeBetLabelHandler(
    router = navigationApiDependencies.router,
    fastBetExternalApiStore = fastBetDeps.fastBetExternalApiStore,
    mapper = mapper
  )
}
