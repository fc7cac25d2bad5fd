/*
 * Wraps a nullable map from Long keys to LiveGridTemplate objects.
 */
package com.norlenor.android.norlenor.network.response

class GameTypeTemplates(
    var gts: HashMap<Long,LiveGridTemplate>?
)
