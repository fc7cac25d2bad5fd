/*
 * Dagger scope kept at runtime. A binding marked with it is created once per component carrying
 * the same annotation.
 */
package com.norlenor.android.norlenor.di.activity

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScope
