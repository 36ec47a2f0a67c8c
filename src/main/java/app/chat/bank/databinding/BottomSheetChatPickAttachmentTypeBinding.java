/*
 * Binds the bottom_sheet_chat_pick_attachment_type layout, exposing its camera and gallery
 * TextViews under a LinearLayout root. inflate produces the view tree and forwards it to bind.
 * bind confirms both ids exist before it builds the binding, so neither field is ever null. A
 * missing view ends in a NullPointerException naming its resource.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class BottomSheetChatPickAttachmentTypeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView camera;

    @NonNull
    public final TextView gallery;

    private BottomSheetChatPickAttachmentTypeBinding(@NonNull LinearLayout rootView,
            @NonNull TextView camera, @NonNull TextView gallery) {
        this.rootView = rootView;
        this.camera = camera;
        this.gallery = gallery;
    }

    @NonNull
    public static BottomSheetChatPickAttachmentTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attaching, so the root has no layout parameters from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetChatPickAttachmentTypeBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The view is inflated detached, and a given parent only contributes layout parameters.
        // Attaching is done below, which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.bottom_sheet_chat_pick_attachment_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetChatPickAttachmentTypeBinding bind(@NonNull View rootView) {
        int id;
        // camera is checked before gallery; if both are absent, the message names camera because
        // the block exits at the first failure.
        missingId: {
            id = R.id.camera;
            TextView camera = rootView.findViewById(id);
            if (camera == null) {
                break missingId;
            }

            id = R.id.gallery;
            TextView gallery = rootView.findViewById(id);
            if (gallery == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout, or it throws
            // ClassCastException.
            return new BottomSheetChatPickAttachmentTypeBinding((LinearLayout) rootView, camera, gallery);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
