/*
 * Names the no-argument function type that the scoreboard factory returns, so callers can build
 * executors on demand.
 */
package bc.modules.features.bl.line.scoreboard

import com.arkivanov.mvikotlin.core.store.Executor

typealias ScoreboardExecutor = () -> Executor<LineScoreboardStore.Intent, LineScoreboardStoreFactory.Action, LineScoreboardStore.State, LineScoreboardStoreFactory.Message, LineScoreboardStore.Label>
