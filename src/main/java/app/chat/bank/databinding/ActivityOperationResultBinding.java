/*
 * Binds the operation-result layout to typed view references. inflate builds the view tree and
 * hands its root to bind. bind looks up six required children by ID and passes them, with the
 * RelativeLayout root, to a private constructor. The resulting object holds only final references,
 * so each instance stays tied to the tree it was built from. A layout lacking any required child
 * fails in bind with a NullPointerException, so no partly filled binding is ever returned.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class ActivityOperationResultBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. getRoot returns it as a RelativeLayout rather
     * than the plain View that the ViewBinding interface declares.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final AppCompatButton operationCreateTemplate;
    @NonNull
    public final AppCompatButton operationDocument;
    @NonNull
    public final AppCompatButton operationOther;
    @NonNull
    public final AppCompatTextView operationResultDescription;
    @NonNull
    public final AppCompatImageView operationResultIcon;
    @NonNull
    public final AppCompatTextView operationResultTitle;

    /**
     * Private, so bind is the only way to create an instance, and bind passes in only views it has
     * already checked to be non-null.
     */
    private ActivityOperationResultBinding(@NonNull RelativeLayout root, @NonNull AppCompatButton operationCreateTemplate, @NonNull AppCompatButton operationDocument, @NonNull AppCompatButton operationOther, @NonNull AppCompatTextView operationResultDescription, @NonNull AppCompatImageView operationResultIcon, @NonNull AppCompatTextView operationResultTitle) {
        this.rootView = root;
        this.operationCreateTemplate = operationCreateTemplate;
        this.operationDocument = operationDocument;
        this.operationOther = operationOther;
        this.operationResultDescription = operationResultDescription;
        this.operationResultIcon = operationResultIcon;
        this.operationResultTitle = operationResultTitle;
    }

    @Override
    @NonNull
    public final RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere; the caller must place it.
     */
    @NonNull
    public static ActivityOperationResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always called with attach set to false, and the root is added by hand
     * afterwards. This keeps the returned root as the layout's own root rather than the parent,
     * while passing parent still lets the inflater build layout params for it. If attachToParent
     * is true and parent is null, addView throws NullPointerException.
     */
    @NonNull
    public static ActivityOperationResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_operation_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is already attached when bind runs. If a required view is missing, the parent
        // holds the inflated tree when the exception is thrown.
        return bind(root);
    }

    @NonNull
    public static ActivityOperationResultBinding bind(@NonNull View rootView) {
        // id always holds the ID being looked up, so a failed lookup reports that first missing
        // view in the message. Views after it are never checked.
        int id = R.id.operation_create_template;
        AppCompatButton operationCreateTemplate = rootView.findViewById(R.id.operation_create_template);
        if (operationCreateTemplate != null) {
            id = R.id.operation_document;
            AppCompatButton operationDocument = rootView.findViewById(R.id.operation_document);
            if (operationDocument != null) {
                id = R.id.operation_other;
                AppCompatButton operationOther = rootView.findViewById(R.id.operation_other);
                if (operationOther != null) {
                    id = R.id.operation_result_description;
                    AppCompatTextView operationResultDescription = rootView.findViewById(R.id.operation_result_description);
                    if (operationResultDescription != null) {
                        id = R.id.operation_result_icon;
                        AppCompatImageView operationResultIcon = rootView.findViewById(R.id.operation_result_icon);
                        if (operationResultIcon != null) {
                            id = R.id.operation_result_title;
                            AppCompatTextView operationResultTitle = rootView.findViewById(R.id.operation_result_title);
                            if (operationResultTitle != null) {
                                // This cast runs only after all six lookups succeed. A layout
                                // whose root is not a RelativeLayout throws ClassCastException
                                // here, not the missing-view exception.
                                return new ActivityOperationResultBinding((RelativeLayout) rootView, operationCreateTemplate, operationDocument, operationOther, operationResultDescription, operationResultIcon, operationResultTitle);
                            }
                        }
                    }
                }
            }
        }
        // Example: if operation_document is the first lookup to return null, id still holds that
        // ID. The message then carries a resource name ending in id/operation_document.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
