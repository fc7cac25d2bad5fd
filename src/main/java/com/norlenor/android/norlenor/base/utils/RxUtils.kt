/*
 * Lets a Disposable add itself to a CompositeDisposable in call-chain style, returning the result
 * of add.
 */
package com.norlenor.android.norlenor.base.utils

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

fun Disposable.addTo(compositeDisposable: CompositeDisposable) = compositeDisposable.add(this)
