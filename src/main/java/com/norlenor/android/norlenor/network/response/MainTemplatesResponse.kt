/*
 * Bundles String-keyed template maps, Long-keyed visual groups, and optional scoreboard and ms
 * parts; visual_groups and v_templates are declared non-null.
 */
package com.norlenor.android.norlenor.network.response

import java.util.HashMap

class MainTemplatesResponse(
        val templates: HashMap<String, TemplateResponse>?,
        val sc_board: SportTemplateResponse?,
        val visual_groups: HashMap<Long, VisualGroup>,
        val v_templates: HashMap<String, TemplateResponse>,
        val ms: MsResponse?
) : ErrorDataResponse()
