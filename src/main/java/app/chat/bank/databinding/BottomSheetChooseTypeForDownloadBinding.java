package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

/**
 * Holds the views of bottom_sheet_choose_type_for_download. Every field is set once in bind and is
 * never null afterwards.
 */
public final class BottomSheetChooseTypeForDownloadBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final Button downloadButton;
    public final RecyclerView recyclerView;
    public final Button shareButton;
    public final TextView title;

    private BottomSheetChooseTypeForDownloadBinding(ConstraintLayout rootView, Button downloadButton,
            RecyclerView recyclerView, Button shareButton, TextView title) {
        this.rootView = rootView;
        this.downloadButton = downloadButton;
        this.recyclerView = recyclerView;
        this.shareButton = shareButton;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up each required child in turn. id always holds the id being looked up, so the
     * exception names the first one missing. The root must be a ConstraintLayout or the cast
     * throws.
     */
    public static BottomSheetChooseTypeForDownloadBinding bind(View view) {
        int id = R.id.downloadButton;
        Button button = (Button) view.findViewById(R.id.downloadButton);
        if (button != null) {
            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
            if (recyclerView != null) {
                id = R.id.shareButton;
                Button button2 = (Button) view.findViewById(R.id.shareButton);
                if (button2 != null) {
                    id = R.id.title;
                    TextView textView = (TextView) view.findViewById(R.id.title);
                    if (textView != null) {
                        return new BottomSheetChooseTypeForDownloadBinding((ConstraintLayout) view, button, recyclerView,
                                button2, textView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static BottomSheetChooseTypeForDownloadBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates without attaching, so the parent only supplies layout params, then adds the view
     * itself when attachToParent is true. If attachToParent is true and the parent is null, addView fails.
     */
    public static BottomSheetChooseTypeForDownloadBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.bottom_sheet_choose_type_for_download, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
