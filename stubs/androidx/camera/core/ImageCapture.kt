// Stand-in for CameraX camera-core (androidx.camera:camera-core), which is not served here: the
// file options and results of a capture, as plain holders of the file, its metadata and the Uri
// the picture was saved under.
package androidx.camera.core

import android.net.Uri
import java.io.File

class ImageCapture {

    class Metadata {
        var isReversedHorizontal: Boolean = false
    }

    class OutputFileOptions private constructor(val file: File, val metadata: Metadata) {
        /**
         * Only a file target here; CameraX can also save to an OutputStream or MediaStore.
         */
        class Builder(private val file: File) {
            private var metadata = Metadata()

            fun setMetadata(metadata: Metadata): Builder {
                this.metadata = metadata
                return this
            }

            fun build(): OutputFileOptions = OutputFileOptions(file, metadata)
        }
    }

    class OutputFileResults(val savedUri: Uri?)
}
