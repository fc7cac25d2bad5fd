package com.norlenor.android.norlenor.base.utils

/**
 * Holds the ICM id, the widget id and the AppsFlyer application id suffix.
 */
 class AppDistributionContentData {

     /**
      * Appends the fixed suffix to the given id; an empty appId yields just the suffix.
      */
     fun applicationIdAFGenerator(appId: String): String {
         return appId + "-NorleNor"
     }

    val widgetId = "appfl"

    val defaultICMId = "1183"
}
