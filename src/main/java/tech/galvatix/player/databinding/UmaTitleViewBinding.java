/*
 * Gives typed access to the two text views of the title layout. inflate attaches the layout
 * directly to the given parent and then binds against that parent. bind looks up the subtitle
 * first and then the title, and throws a NullPointerException naming the first id that is missing.
 */
package tech.galvatix.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import tech.galvatix.player.R;

public final class UmaTitleViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView umaVideoSubtitleText;

    @NonNull
    public final TextView umaVideoTitleText;

    private UmaTitleViewBinding(@NonNull View rootView, @NonNull TextView umaVideoSubtitleText,
            @NonNull TextView umaVideoTitleText) {
        this.rootView = rootView;
        this.umaVideoSubtitleText = umaVideoSubtitleText;
        this.umaVideoTitleText = umaVideoTitleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static UmaTitleViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The NonNull annotation is not enforced at run time, so a null parent is rejected here
        // with a short message.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // A non-null root makes the inflater attach the views to parent, so the binding's root is
        // parent itself.
        inflater.inflate(R.layout.uma_title_view, parent);
        return bind(parent);
    }

    @NonNull
    public static UmaTitleViewBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // Breaking out keeps id on the failed lookup; if both views are absent, the subtitle id is
        // reported because it is checked first.
        missingId: {
            id = R.id.uma_video_subtitle_text;
            TextView umaVideoSubtitleText = rootView.findViewById(id);
            if (umaVideoSubtitleText == null) {
                break missingId;
            }

            id = R.id.uma_video_title_text;
            TextView umaVideoTitleText = rootView.findViewById(id);
            if (umaVideoTitleText == null) {
                break missingId;
            }

            return new UmaTitleViewBinding(rootView, umaVideoSubtitleText, umaVideoTitleText);
        }
        // Converts the stored id into a resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
