/*
 * Connects CompositeMakeBetStore to its view-side handlers and to the betslip external store. The
 * base FacadeBinderImpl is given the ExternalLabel and InternalLabel classes, and internal labels
 * arrive in handleInternalLabel. Events pass through as intents unchanged. bindWithStateAsModel
 * must be called with the view lifecycle before any of this is wired.
 */
package bc.modules.features.composite.bl.makebet.binder

import bc.core.api.coroutines.KMPDispatchersProvider
import bc.core.api.logger.KMPLogger
import bc.core.api.mvi.ApplicationBuildConfig
import bc.core.api.mvi.presentation.binder.FacadeBinderImpl
import bc.modules.features.api.external.betslip.BetslipExternalStore
import bc.modules.features.composite.bl.makebet.CompositeMakeBetStore

import com.arkivanov.essenty.lifecycle.Lifecycle
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states

import me.tatarka.inject.annotations.Inject

/**
 * Байндер, с помощью которого происходит связывание между [CompositeMakeBetStore] и его обработчиками
 */
class CompositeMakeBetBinder @Inject constructor(
  store: CompositeMakeBetStore,
  dispatchersProvider: KMPDispatchersProvider,
  logger: KMPLogger,
  applicationBuildConfig: ApplicationBuildConfig,
  private val betslipExternalStore: BetslipExternalStore
) : FacadeBinderImpl<
    CompositeMakeBetStore.Intent,
    CompositeMakeBetStore.State,
    CompositeMakeBetStore.Label,
    CompositeMakeBetStore.Label.ExternalLabel,
    CompositeMakeBetStore.Label.InternalLabel,
    CompositeMakeBetStore.Intent>(
  dispatcherProvider = dispatchersProvider,
  store = store,
  eventToIntentMapper = { it },
  logger = logger,
  isDebug = applicationBuildConfig.isDebug,
  externalLabelClass = CompositeMakeBetStore.Label.ExternalLabel::class,
  internalLabelClass = CompositeMakeBetStore.Label.InternalLabel::class
) {
  fun bindWithStateAsModel(
    labelHandler: CompositeMakeBetLabelHandler,
    viewLifecycle: Lifecycle,
    stateHandler: CompositeMakeBetStateHandler
  ) {
    super.bind(
      labelHandler = labelHandler,
      stateToModelMapper = { state, _ -> state },
      viewLifecycle = viewLifecycle,
      viewRenderer = stateHandler
    )

    // This binding runs only between START and STOP of the view lifecycle, on the main dispatcher,
    // so betslip events are not delivered while the view is stopped.
    bind(viewLifecycle, BinderLifecycleMode.START_STOP, dispatcherProvider.main()) {
      // Betslip platform labels are wrapped as ExternalLabel and fed straight to the label handler
      // without passing through the make-bet store.
      betslipExternalStore.labels bindTo { label ->
        when (label) {
          is BetslipExternalStore.Label.PlatformLabel -> {
            labelHandler.onLabel(
              CompositeMakeBetStore.Label.ExternalLabel.BetSlipPlatformLabel(
                label.platformLabel
              )
            )
          }
        }
      }
      // Every betslip state emission becomes an OnNewBetSlipState intent, so the make-bet store
      // reacts to betslip changes.
      betslipExternalStore.states bindTo {
        dispatch(CompositeMakeBetStore.Intent.OnNewBetSlipState(it))
      }
    }
  }

  // The store's request to add a bet is forwarded to the betslip store as BetTapped, carrying the
  // cart and analytics data unchanged.
  override fun handleInternalLabel(label: CompositeMakeBetStore.Label.InternalLabel) {
    when (label) {
      is CompositeMakeBetStore.Label.InternalLabel.AddBetToBetSlip -> {
        betslipExternalStore.accept(
          BetslipExternalStore.Intent.BetTapped(
            cartInputData = label.cartInputData,
            analyticsData = label.analyticsData
          )
        )
      }
    }
  }
}
