/*
 * Contract for turning launch extras into a map from flag key to on/off value.
 */
package com.norlenor.android.norlenor.ui.splashActivity.splashfragment.mvp

import android.os.Bundle
import java.util.HashMap

interface FeatureFlagsExtrasParser {
    fun parseExtras(bundle: Bundle?): HashMap<String, Boolean>
}
