/*
 * View binding for the activity_change_login_pay_pwd_flow layout that keeps only its root view and
 * no child references; inflate creates the layout and bind wraps the given root after a null
 * check.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class ActivityChangeLoginPayPwdFlowBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private ActivityChangeLoginPayPwdFlowBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static ActivityChangeLoginPayPwdFlowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChangeLoginPayPwdFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and added to parent afterwards only on request, so
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_change_login_pay_pwd_flow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChangeLoginPayPwdFlowBinding bind(@NonNull View rootView) {
        // No child views are looked up, so this null check is the only way bind can fail.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ActivityChangeLoginPayPwdFlowBinding(rootView);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
