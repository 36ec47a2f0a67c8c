package app.chat.bank.ui.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import app.chat.bank.features.auth.flow.AuthActivity;
import app.chat.bank.view.BankView;

import moxy.MvpAppCompatFragment;

import ru.diftechsvc.R;

/**
 * Base for Moxy fragments. Subclasses set their layout (and optionally a title and the progress
 * overlay) in onCreate and look up their views in initViews, which runs once the layout is
 * inflated. The progress overlay and the error text are optional in the layout.
 */
public abstract class BaseFragment extends MvpAppCompatFragment implements BankView {

    private int layoutResId;
    private int titleResId;
    private boolean progressEnabled;
    private View rootView;
    private RelativeLayout progressLayout;
    private AppCompatTextView errorMessageText;

    public abstract void initViews();

    /**
     * Takes effect only before onCreateView.
     */
    public void setLayoutRes(int layoutResId) {
        this.layoutResId = layoutResId;
    }

    /**
     * The title is given to the host activity once the view is created.
     */
    public void setTitleRes(int titleResId) {
        this.titleResId = titleResId;
    }

    /**
     * With progress enabled, a layout without its own R.id.progress_layout gets the common
     * overlay. Takes effect only before onCreateView.
     */
    public void setProgressEnabled(boolean progressEnabled) {
        this.progressEnabled = progressEnabled;
    }

    public void addProgressable(boolean progressEnabled) {
        setProgressEnabled(progressEnabled);
    }

    /**
     * Works from initViews on; rootView is null before the layout is inflated.
     */
    protected <T extends View> T findViewOf(int id) {
        return rootView.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(layoutResId, container, false);
        initProgressLayout(rootView);
        errorMessageText = rootView.findViewById(R.id.errorMessageText);
        initViews();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (titleResId != 0) {
            requireActivity().setTitle(titleResId);
        }
    }

    /**
     * The layout's own progress view starts hidden. Without one, an overlay is appended to the
     * root, which must then be a ViewGroup.
     */
    private void initProgressLayout(View parentView) {
        progressLayout = parentView.findViewById(R.id.progress_layout);
        if (progressLayout != null) {
            progressLayout.setVisibility(View.GONE);
        } else if (progressEnabled) {
            View progressRootView = LayoutInflater.from(getContext())
                    .inflate(R.layout.include_progress_layout, (ViewGroup) parentView, false);
            progressLayout = (RelativeLayout) progressRootView;
            progressLayout.setVisibility(View.GONE);
            ((ViewGroup) parentView).addView(progressRootView);
        }
    }

    public void startActivityOf(Class<? extends Activity> cls) {
        startActivity(new Intent(getContext(), cls));
    }

    public void startActivityForResultOf(Class<? extends Activity> cls, int requestCode) {
        startActivityForResult(new Intent(getContext(), cls), requestCode);
    }

    /**
     * Only the extras of the given intent are copied.
     */
    public void startActivityWithExtras(Class<? extends Activity> cls, Intent extras) {
        Intent intent = new Intent(getContext(), cls);
        intent.putExtras(extras);
        startActivity(intent);
    }

    @Override
    public void setProgressLayoutVisibility(int visibility) {
        if (progressLayout != null && progressLayout.getVisibility() != visibility) {
            progressLayout.setVisibility(visibility);
        }
    }

    @Override
    public void showMessage(int visibility) {
        // Layouts without R.id.errorMessageText ignore this call.
        if (errorMessageText != null) {
            errorMessageText.setVisibility(visibility);
        }
    }

    @Override
    public void showToastMessage(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
    }

    /**
     * errorCode is a string resource id.
     */
    @Override
    public void showErrorCode(int errorCode) {
        Toast.makeText(getContext(), errorCode, Toast.LENGTH_LONG).show();
    }

    @Override
    public void startAuthorization() {
        startActivity(AuthActivity.Companion.createIntent(requireContext()));
    }
}
