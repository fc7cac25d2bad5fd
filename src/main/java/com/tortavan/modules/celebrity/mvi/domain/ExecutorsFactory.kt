/*
 * Contract for objects that produce lambdas supplying MVIKotlin Executor instances.
 */
package com.tortavan.modules.celebrity.mvi.domain

import com.arkivanov.mvikotlin.core.store.Executor

interface ExecutorsFactory<E : () -> Executor<*, *, *, *, *>> {

  fun create(): E
}
