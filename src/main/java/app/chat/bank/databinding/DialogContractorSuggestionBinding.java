/*
 * Gives typed access to the eleven views of the contractor-suggestion dialog under a
 * NestedScrollView root: account, BIC, KPP and name rows with their titles, a title, and two
 * buttons.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class DialogContractorSuggestionBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;
    @NonNull
    public final TextView account;
    @NonNull
    public final TextView accountTitle;
    @NonNull
    public final TextView bic;
    @NonNull
    public final TextView bicTitle;
    /**
     * Found by the applyButton id, not by an id matching this field's name.
     */
    @NonNull
    public final Button fillDataButton;
    @NonNull
    public final TextView kpp;
    @NonNull
    public final TextView kppTitle;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView nameTitle;
    /**
     * Found by the cancelButton id.
     */
    @NonNull
    public final Button notFillButton;
    @NonNull
    public final TextView title;

    /**
     * Only bind calls this, and only after every view has been found non-null.
     */
    private DialogContractorSuggestionBinding(@NonNull NestedScrollView rootView,
                                              @NonNull TextView account,
                                              @NonNull TextView accountTitle,
                                              @NonNull TextView bic,
                                              @NonNull TextView bicTitle,
                                              @NonNull Button fillDataButton,
                                              @NonNull TextView kpp,
                                              @NonNull TextView kppTitle,
                                              @NonNull TextView name,
                                              @NonNull TextView nameTitle,
                                              @NonNull Button notFillButton,
                                              @NonNull TextView title) {
        this.rootView = rootView;
        this.account = account;
        this.accountTitle = accountTitle;
        this.bic = bic;
        this.bicTitle = bicTitle;
        this.fillDataButton = fillDataButton;
        this.kpp = kpp;
        this.kppTitle = kppTitle;
        this.name = name;
        this.nameTitle = nameTitle;
        this.notFillButton = notFillButton;
        this.title = title;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogContractorSuggestionBinding bind(@NonNull View rootView) {
        int id;
        // Views are searched in a fixed order, from account to title, and id is updated before
        // each lookup so the first null breaks out with that id. Example: if kpp is absent, the
        // search stops right after applyButton and the exception names kpp. name, nameTitle,
        // cancelButton and title are never looked up.
        missingId:
        {
            id = R.id.account;
            TextView account = rootView.findViewById(id);
            if (account != null) {
                id = R.id.accountTitle;
                TextView accountTitle = rootView.findViewById(id);
                if (accountTitle != null) {
                    id = R.id.bic;
                    TextView bic = rootView.findViewById(id);
                    if (bic != null) {
                        id = R.id.bicTitle;
                        TextView bicTitle = rootView.findViewById(id);
                        if (bicTitle != null) {
                            // The layout id is applyButton, but the view is kept as
                            // fillDataButton.
                            id = R.id.applyButton;
                            Button fillDataButton = rootView.findViewById(id);
                            if (fillDataButton != null) {
                                id = R.id.kpp;
                                TextView kpp = rootView.findViewById(id);
                                if (kpp != null) {
                                    id = R.id.kppTitle;
                                    TextView kppTitle = rootView.findViewById(id);
                                    if (kppTitle != null) {
                                        id = R.id.name;
                                        TextView name = rootView.findViewById(id);
                                        if (name != null) {
                                            id = R.id.nameTitle;
                                            TextView nameTitle = rootView.findViewById(id);
                                            if (nameTitle != null) {
                                                // Likewise, the cancelButton id becomes
                                                // notFillButton.
                                                id = R.id.cancelButton;
                                                Button notFillButton = rootView.findViewById(id);
                                                if (notFillButton != null) {
                                                    id = R.id.title;
                                                    TextView title = rootView.findViewById(id);
                                                    if (title != null) {
                                                        // The root is cast to NestedScrollView, so a root of
                                                        // another type throws ClassCastException even when
                                                        // every child was found.
                                                        return new DialogContractorSuggestionBinding((NestedScrollView) rootView,
                                                                account, accountTitle, bic, bicTitle, fillDataButton, kpp, kppTitle, name,
                                                                nameTitle, notFillButton, title);
                                                    }
                                                    // Each break leaves the block with id still set to
                                                    // the view just looked up.
                                                    break missingId;
                                                }
                                                break missingId;
                                            }
                                            break missingId;
                                        }
                                        break missingId;
                                    }
                                    break missingId;
                                }
                                break missingId;
                            }
                            break missingId;
                        }
                        break missingId;
                    }
                    break missingId;
                }
                break missingId;
            }
        }
        // getResourceName turns the numeric id into its resource name for the message. The failure
        // surfaces as a NullPointerException.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }

    @NonNull
    public static DialogContractorSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the inflated root is neither given parent layout parameters nor
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogContractorSuggestionBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate from attaching the view itself, so bind always receives the
        // layout root. Attaching is done by hand below, and parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_contractor_suggestion, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
