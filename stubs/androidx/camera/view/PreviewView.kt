// Stand-in for CameraX camera-view (androidx.camera:camera-view), which is not served here: the
// preview surface the picker layouts hold, as a plain container for the camera preview.
package androidx.camera.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Draws nothing here; CameraX's PreviewView shows the camera feed.
 */
class PreviewView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs)
