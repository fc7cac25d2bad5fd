/*
 * A qualifier that tells camera-sourced bindings apart from other bindings of the same type.
 */
package com.norlenor.android.norlenor.extention.contentPicker

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class CameraContent
