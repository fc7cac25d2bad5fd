/*
 * A qualifier that tells gallery-sourced bindings apart from same-typed bindings, in the same way
 * as CameraContent.
 */
package com.norlenor.android.norlenor.extention.contentPicker

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class GalleryContent
