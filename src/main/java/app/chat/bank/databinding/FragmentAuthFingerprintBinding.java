/*
 * Binds the fingerprint prompt layout: a close button, a button to use the fingerprint, an icon, a
 * title and an embedded progress layout through its own binding. The inflate overloads build the
 * layout and pass its root to bind. bind resolves each id in a fixed order, creates the nested
 * binding as soon as its root is found, and throws naming the first absent id.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class FragmentAuthFingerprintBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    /**
     * closeButton and useFingerprintButton share the Button type and come from btn_close and
     * btn_use_fingerprint. The constructor takes them in that order, so swapping the two arguments
     * compiles but binds each to the other's field.
     */
    public final Button closeButton;
    public final Button useFingerprintButton;
    public final IncludeProgressLayoutBinding includeProgressLayout;
    public final ImageView fingerprintIcon;
    public final TextView titleText;

    private FragmentAuthFingerprintBinding(final ConstraintLayout rootView,
            final Button closeButton, final Button useFingerprintButton,
            final IncludeProgressLayoutBinding progressLayout, final ImageView fingerprintIcon,
            final TextView titleText) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.useFingerprintButton = useFingerprintButton;
        this.includeProgressLayout = progressLayout;
        this.fingerprintIcon = fingerprintIcon;
        this.titleText = titleText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent: the root is returned detached, and its layout_ attributes are not resolved.
     */
    public static FragmentAuthFingerprintBinding inflate(final LayoutInflater inflater) {
        return FragmentAuthFingerprintBinding.inflate(inflater, null, false);
    }

    public static FragmentAuthFingerprintBinding inflate(final LayoutInflater inflater,
            final ViewGroup parent, final boolean attachToParent) {
        // Attaches by addView instead of through the inflater, so attachToParent true requires a
        // non-null parent.
        final View root = inflater.inflate(R.layout.fragment_auth_fingerprint, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return FragmentAuthFingerprintBinding.bind(root);
    }

    public static FragmentAuthFingerprintBinding bind(View rootView) {
        int id;
        // id holds the id currently being searched, so a break leaves it on the absent view for
        // the message below.
        missingId: {
            id = R.id.btn_close;
            final Button btnClose = (Button) rootView.findViewById(id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btn_use_fingerprint;
            final Button btnUseFingerprint = (Button) rootView.findViewById(id);
            if (btnUseFingerprint == null) {
                break missingId;
            }

            id = R.id.include_progress_layout;
            final View includeProgressLayout = rootView.findViewById(id);
            if (includeProgressLayout == null) {
                break missingId;
            }
            // The nested binding is built immediately, before iv_fingerprint and
            // tv_fingerprint_title are checked.
            final IncludeProgressLayoutBinding progressLayout = IncludeProgressLayoutBinding.bind(includeProgressLayout);

            id = R.id.iv_fingerprint;
            final ImageView ivFingerprint = (ImageView) rootView.findViewById(id);
            if (ivFingerprint == null) {
                break missingId;
            }

            // The tv_fingerprint_title view is stored in the titleText field.
            id = R.id.tv_fingerprint_title;
            final TextView tvFingerprintTitle = (TextView) rootView.findViewById(id);
            if (tvFingerprintTitle == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new FragmentAuthFingerprintBinding((ConstraintLayout) rootView, btnClose,
                    btnUseFingerprint, progressLayout, ivFingerprint, tvFingerprintTitle);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
