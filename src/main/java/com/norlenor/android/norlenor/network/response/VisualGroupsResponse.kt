package com.norlenor.android.norlenor.network.response

import com.google.gson.annotations.SerializedName

/**
 * The visual groups of a template; the server keys the list with "*". The list is replaced when
 * the templates are merged.
 */
class VisualGroupsResponse(
    @SerializedName("*") var groups: List<Long>?
)
