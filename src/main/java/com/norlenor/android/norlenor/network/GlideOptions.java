package com.norlenor.android.norlenor.network;

import com.bumptech.glide.request.RequestOptions;

/**
 * Request options of the generated Glide API; GlideRequests keeps its default options in this
 * type. TortaVanGlideModule adds no option extensions.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
}
