/*
 * Gives bottom-sheet dialog fragments a shared base that inflates the layout id chosen by the
 * subclass, looks up an optional progress overlay and error text in it, and then passes the view
 * to setupViews. The BankView callbacks for errors, toasts, progress and sign-in act on those
 * cached views or on the host context. They do nothing when the layout lacks those views.
 * setLayoutResId must be called before onCreateView runs, and the subclasses shown do this from
 * onCreate.
 */
package app.chat.bank.ui.dialogs.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.chat.bank.features.auth.flow.AuthActivity;
import app.chat.bank.view.BankView;

import moxy.MvpAppCompatDialogFragment;

import ru.diftechsvc.R;

public abstract class BaseBottomSheet extends MvpAppCompatDialogFragment implements BankView {

    /**
     * Both views are optional in a subclass layout. findViewById leaves them null when they are
     * absent, and every method here that touches them checks for null first.
     */
    private AppCompatTextView errorMessageText;
    private RelativeLayout progressLayout;

    private int layoutResId;
    /**
     * Zero means no theme was chosen, and onCreateDialog then uses the fragment's getTheme()
     * instead.
     */
    private int themeResId;

    private void initErrorMessage(View view) {
        errorMessageText = view.findViewById(R.id.errorMessageText);
    }

    private void initProgressLayout(View view) {
        progressLayout = view.findViewById(R.id.progress_layout);

        // Hides the overlay whatever the layout declares, so the sheet opens without it until
        // setProgressLayoutVisibility shows it.
        if (progressLayout != null && progressLayout.getVisibility() == View.VISIBLE) {
            progressLayout.setVisibility(View.GONE);
        }
    }

    public abstract void setupViews(View view);

    @Override
    public void showMessage(int visibility) {
        if (errorMessageText != null) {
            errorMessageText.setVisibility(visibility);
        }
    }

    @Override
    public void showToastMessage(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showErrorCode(int errorCode) {
        // The int goes to the Toast overload that takes a string resource id, so errorCode must
        // name a string resource rather than be a raw numeric code.
        Toast.makeText(getContext(), errorCode, Toast.LENGTH_LONG).show();
    }

    @Override
    public void startAuthorization() {
        startActivity(AuthActivity.Companion.createIntent(requireContext()));
    }

    @Override
    public void setProgressLayoutVisibility(final int visibility) {
        if (progressLayout != null) {
            // Calls setVisibility only when the value actually changes, so repeated calls with the
            // same value leave the view untouched.
            boolean isVisibilityDifferent = progressLayout.getVisibility() != visibility;
            if (isVisibilityDifferent) {
                progressLayout.setVisibility(visibility);
            }
        }
    }

    /**
     * Must be called before onCreateView, which inflates this id. The subclasses shown call it
     * from onCreate.
     */
    public void setLayoutResId(int layoutResId) {
        this.layoutResId = layoutResId;
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Without an explicit theme the fragment's own theme is used
        if (themeResId == 0)
            return new BottomSheetDialog(requireContext(), getTheme());
        else
            return new BottomSheetDialog(requireContext(), themeResId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the container passed in is not used for this view.
        View view = inflater.inflate(layoutResId, null);
        // The progress and error views are cached before setupViews runs, so the BankView
        // callbacks already work during subclass setup.
        initProgressLayout(view);
        initErrorMessage(view);
        setupViews(view);
        return view;
    }
}
