/*
 * Factory that Glide calls to build each request manager. It always returns a GlideRequests over
 * the given Glide, lifecycle, tree node and context, so code that casts a request manager to
 * GlideRequests holds.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.norlenor.android.norlenor.network.GlideRequests;

/**
 * Glide's generated factory (normally written by glide-compiler): makes every request manager a
 * GlideRequests, which GlideApp.with relies on.
 */
final class GeneratedRequestManagerFactory implements RequestManagerRetriever.RequestManagerFactory {
    @Override
    @NonNull
    public RequestManager build(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
                                @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        return new GlideRequests(glide, lifecycle, treeNode, context);
    }
}
