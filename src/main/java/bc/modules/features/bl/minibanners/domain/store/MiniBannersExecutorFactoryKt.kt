/*
 * Declares the executor supplier type for the mini-banners store; JvmName fixes the name of the
 * generated JVM facade class.
 */
@file:JvmName("MiniBannersExecutorFactoryKt")

package bc.modules.features.bl.minibanners.domain.store

import bc.modules.features.bl.minibanners.domain.store.MiniBannersStore.Intent
import bc.modules.features.bl.minibanners.domain.store.MiniBannersStore.Label
import bc.modules.features.bl.minibanners.domain.store.MiniBannersStore.State
import bc.modules.features.bl.minibanners.domain.store.MiniBannersStoreFactory.Action
import bc.modules.features.bl.minibanners.domain.store.MiniBannersStoreFactory.Message as Msg
import com.arkivanov.mvikotlin.core.store.Executor

/**
 * A no-argument factory for an MVIKotlin Executor over the store's Intent, Action, State, Message
 * and Label types; MiniBannersExecutorFactory.create returns one.
 */
internal typealias ExecutorSupplier = () -> Executor<Intent, Action, State, Msg, Label>
