/*
 * Adapts MVIKotlin's ViewRenderer to make-bet store state. render forwards each state to the
 * abstract onState, and the companion builds a handler from a plain lambda.
 */
package bc.modules.features.composite.bl.makebet.binder

import bc.modules.features.composite.bl.makebet.CompositeMakeBetStore

import com.arkivanov.mvikotlin.core.view.ViewRenderer

/**
 * Обработчик изменения [CompositeMakeBetStore.State]
 *
 */
abstract class CompositeMakeBetStateHandler :
  ViewRenderer<CompositeMakeBetStore.State> {

  override fun render(model: CompositeMakeBetStore.State) = onState(model)

  abstract fun onState(state: CompositeMakeBetStore.State)

  companion object {
    // Lets callers pass a lambda instead of subclassing, and the lambda is invoked for each
    // rendered state.
    fun onState(receiver: (CompositeMakeBetStore.State) -> Unit): CompositeMakeBetStateHandler =
        object : CompositeMakeBetStateHandler() {
            override fun onState(state: CompositeMakeBetStore.State) = receiver(state)
        }
  }
}
