/*
 * Wraps a ConstraintLayout root with a single TextView, fillButton, found by the id
 * contractor_suggestions_fill_button. Both inflate overloads end in bind, which throws if that id
 * is missing.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class ViewContractorSuggestionFoundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A TextView used under the name fillButton; click handling works on it as on any View.
   */
  @NonNull
  public final TextView fillButton;

  private ViewContractorSuggestionFoundBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fillButton) {
    this.rootView = rootView;
    this.fillButton = fillButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewContractorSuggestionFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewContractorSuggestionFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches by hand when attachToParent is true; parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.view_contractor_suggestion_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewContractorSuggestionFoundBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.contractor_suggestions_fill_button;
      TextView fillButton = rootView.findViewById(id);
      if (fillButton == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, or it throws ClassCastException.
      return new ViewContractorSuggestionFoundBinding((ConstraintLayout) rootView, fillButton);
    }
    // The only lookup, so a failure always names contractor_suggestions_fill_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
