/*
 * Dagger qualifier that marks a Context binding as the activity context, keeping it apart from
 * other Context bindings.
 */
package com.norlenor.android.norlenor.ui.navigationScreen

import javax.inject.Qualifier

@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityContext
