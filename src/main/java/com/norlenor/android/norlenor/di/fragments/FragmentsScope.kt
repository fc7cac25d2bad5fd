package com.norlenor.android.norlenor.di.fragments

import javax.inject.Scope

/**
 * Scope for objects that live once per screen (fragment) component.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class FragmentsScope
