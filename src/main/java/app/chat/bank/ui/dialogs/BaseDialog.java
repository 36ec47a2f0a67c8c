/*
 * Base class for the app's Moxy dialog fragments. A subclass sets a layout resource, and
 * optionally a theme, before the view is created. onCreateView then inflates that layout, sets up
 * the dialog window, prepares an optional progress overlay, binds the error text and calls
 * initViews so the subclass can look up its children through findChildView. The shared DialogView
 * callbacks (closing, toasts, error and progress visibility, opening authorization) act on the
 * views bound during that sequence.
 */
package app.chat.bank.ui.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.AppCompatTextView;

import app.chat.bank.confirmation.DialogView;
import app.chat.bank.features.auth.flow.AuthActivity;

import moxy.MvpAppCompatDialogFragment;

import ru.diftechsvc.R;

public abstract class BaseDialog extends MvpAppCompatDialogFragment implements DialogView {

    private AppCompatTextView errorText;
    private int layoutResId;
    private int themeResId;
    private View rootView;
    /**
     * Read only inside initProgressLayout, so it must be set before onCreateView runs to have any
     * effect.
     */
    private boolean progressEnabled;
    private RelativeLayout progressLayout;

    private void bindErrorText(View parentView) {
        errorText = parentView.findViewById(R.id.errorMessageText);
    }

    @Override
    public void closeDialog() {
        // Dismisses only while the dialog is shown, so calls made while it is hidden do nothing.
        if (isVisible()) {
            dismiss();
        }
    }

    @Override
    public void showMessage(int visibility) {
        if (errorText != null) {
            errorText.setVisibility(visibility);
        }
    }

    @Override
    public void showToastMessage(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void startAuthorization() {
        startActivity(AuthActivity.Companion.createIntent(requireContext()));
    }

    public void finish(){
        if(getActivity() != null){
            getActivity().finish();
        }
    }

    @Override
    public void setProgressLayoutVisibility(int status) {
        if (progressLayout != null) {
            // Skips the call when the overlay already has the requested visibility.
            if (progressLayout.getVisibility() != status) {
                progressLayout.setVisibility(status);
            }
        }
    }

    protected <T extends View> T findChildView(int id){
        // rootView stays null until onCreateView, so a call made earlier throws
        // NullPointerException.
        return rootView.findViewById(id);
    }

    public abstract void initViews();

    public void setProgressEnabled(boolean enabledProgress) {
        this.progressEnabled = enabledProgress;
    }

    protected void initProgressLayout(View parentView) {
        progressLayout = parentView.findViewById(R.id.progress_layout);

        // An overlay that is already in the layout and visible is hidden. Otherwise, when progress
        // is enabled, a separate overlay is inflated and the field points to it.
        if (progressLayout != null && progressLayout.getVisibility() == View.VISIBLE) {
            progressLayout.setVisibility(View.GONE);
        } else {
            if (progressEnabled) {

                View progressRootView = LayoutInflater.from(getContext())
                        .inflate(R.layout.include_progress_layout, (ViewGroup) parentView, false);
                progressLayout = (RelativeLayout) progressRootView;
                progressLayout.setVisibility(View.GONE);
                ((ViewGroup) parentView).addView(progressRootView);
            }
        }
    }

    public void setLayoutResId(int resId) {
        this.layoutResId = resId;
    }

    protected void setThemeResId(int themeResId) {
        this.themeResId = themeResId;
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle bundle) {
        // A themeResId of 0 means no theme was set, so the fragment's own getTheme() is used.
        if (themeResId == 0)
            return new AppCompatDialog(getContext(), getTheme());
        else
            return new AppCompatDialog(getContext(), themeResId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // With a null parent, the root's XML layout parameters are not applied.
        rootView = inflater.inflate(layoutResId, null);

        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            // Android accepts requestWindowFeature only before the dialog's content is set, which
            // is why it happens here, before the view is returned.
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }

        // The progress overlay and error text are bound before initViews, so subclasses can rely
        // on them when they wire up their views.
        initProgressLayout(rootView);
        bindErrorText(rootView);
        initViews();
        return rootView;
    }

    public void startActivityOf(Class<? extends Activity> cls) {
        startActivity(new Intent(getContext(), cls));
    }

    @Override
    public void showErrorCode(int errorCode) {
        // The int goes to Toast.makeText's resource-id overload, so errorCode must be a string
        // resource id, not a raw code.
        Toast.makeText(getContext(), errorCode, Toast.LENGTH_LONG).show();
    }
}
