/*
 * Binds the views of the PIN entry layout: an exit button, a dot indicator, a PIN keyboard, a
 * title and an embedded progress layout reached through its own binding. Both inflate overloads
 * end in bind. bind looks up each id in a fixed order, builds the nested binding as soon as its
 * root is found, and throws naming the first id that is absent.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.chat.bank.features.auth.mvp.pin.PinKeyboardView;

import ru.taltenia.views.pin.PinDotView;
import ru.diftechsvc.R;

public final class FragmentAuthEnterPinBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final Button exitButton;
    /**
     * A nested binding built by IncludeProgressLayoutBinding.bind, not a view.
     */
    public final IncludeProgressLayoutBinding includeProgressLayout;
    public final PinDotView pinDotView;
    public final PinKeyboardView pinKeyboard;
    public final TextView titleText;

    /**
     * progressLayout is stored as includeProgressLayout; every other parameter keeps its field's
     * name.
     */
    private FragmentAuthEnterPinBinding(final ConstraintLayout rootView, final Button exitButton,
            final IncludeProgressLayoutBinding progressLayout, final PinDotView pinDotView,
            final PinKeyboardView pinKeyboard, final TextView titleText) {
        this.rootView = rootView;
        this.exitButton = exitButton;
        this.includeProgressLayout = progressLayout;
        this.pinDotView = pinDotView;
        this.pinKeyboard = pinKeyboard;
        this.titleText = titleText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentAuthEnterPinBinding inflate(final LayoutInflater inflater) {
        return FragmentAuthEnterPinBinding.inflate(inflater, null, false);
    }

    public static FragmentAuthEnterPinBinding inflate(final LayoutInflater inflater,
            final ViewGroup parent, final boolean attachToParent) {
        // Attachment is done by addView, not by the inflater, so a true attachToParent needs a
        // non-null parent.
        final View root = inflater.inflate(R.layout.fragment_auth_enter_pin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return FragmentAuthEnterPinBinding.bind(root);
    }

    public static FragmentAuthEnterPinBinding bind(View rootView) {
        int id;
        // id tracks the lookup in progress, so the throw after this block can name the view that
        // was not found.
        missingId: {
            id = R.id.btn_exit;
            final Button btnExit = (Button) rootView.findViewById(id);
            if (btnExit == null) {
                break missingId;
            }

            id = R.id.include_progress_layout;
            final View includeProgressLayout = rootView.findViewById(id);
            if (includeProgressLayout == null) {
                break missingId;
            }
            // The nested binding is built here, before pin_dot_view and the later ids are checked.
            final IncludeProgressLayoutBinding progressLayout = IncludeProgressLayoutBinding.bind(includeProgressLayout);

            id = R.id.pin_dot_view;
            final PinDotView pinDotView = (PinDotView) rootView.findViewById(id);
            if (pinDotView == null) {
                break missingId;
            }

            id = R.id.pin_keyboard;
            final PinKeyboardView pinKeyboard = (PinKeyboardView) rootView.findViewById(id);
            if (pinKeyboard == null) {
                break missingId;
            }

            // Read from tv_title but stored in titleText, just as btn_exit ends up in exitButton.
            id = R.id.tv_title;
            final TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Fails with ClassCastException if the layout's root is not a ConstraintLayout.
            return new FragmentAuthEnterPinBinding((ConstraintLayout) rootView, btnExit,
                    progressLayout, pinDotView, pinKeyboard, tvTitle);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
