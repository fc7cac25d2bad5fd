// Stand-in for CameraX camera-core (androidx.camera:camera-core), which is not served here: the
// lens constants the picker reads.
package androidx.camera.core

class CameraSelector {
    companion object {
        const val LENS_FACING_FRONT = 0
        const val LENS_FACING_BACK = 1
    }
}
