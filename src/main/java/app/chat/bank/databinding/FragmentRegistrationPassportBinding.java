/*
 * Binds the fragment_registration_passport layout, a ScrollView holding a passport input field
 * with its input layout, a next button, a ConstraintLayout Group, title and description texts, and
 * an included progress layout. The inflate overloads pass the new tree to bind, which checks each
 * child by id in order. For the included progress layout, bind delegates to
 * LayoutProgressBarWithTextBinding.bind and stores the resulting nested holder instead of a raw
 * view. Any missing id stops binding with an exception naming that id.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.diftechsvc.R;

public final class FragmentRegistrationPassportBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button buttonNext;

  /**
   * A ConstraintLayout Group has no content of its own. It applies visibility to the views it
   * references, so code toggling contentGroup affects several views at once.
   */
  @NonNull
  public final Group contentGroup;

  @NonNull
  public final TextInputEditText editTextPassport;

  @NonNull
  public final TextInputLayout passportInputLayout;

  /**
   * Holds a nested binding object rather than a View, so callers reach the progress layout's
   * children through this field's own members.
   */
  @NonNull
  public final LayoutProgressBarWithTextBinding progressLayout;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView titleTextView;

  private FragmentRegistrationPassportBinding(@NonNull ScrollView rootView,
      @NonNull Button nextButton, @NonNull Group contentGroup,
      @NonNull TextInputEditText passportEditText, @NonNull TextInputLayout passportInputLayout,
      @NonNull LayoutProgressBarWithTextBinding progressLayout,
      @NonNull TextView descriptionTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.buttonNext = nextButton;
    this.contentGroup = contentGroup;
    this.editTextPassport = passportEditText;
    this.passportInputLayout = passportInputLayout;
    this.progressLayout = progressLayout;
    this.descriptionTextView = descriptionTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationPassportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is unattached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationPassportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, and the explicit addView attaches the root when asked. That path
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_registration_passport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationPassportBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out with its id.
    int id;
    // Each failed lookup, including the progress layout's, leaves the block with id naming the
    // child that was not found.
    missingId: {
      id = R.id.button_next;
      Button nextButton = rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.content_group;
      Group contentGroup = rootView.findViewById(id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.edit_text_passport;
      TextInputEditText passportEditText = rootView.findViewById(id);
      if (passportEditText == null) {
        break missingId;
      }

      id = R.id.input_layout_passport;
      TextInputLayout passportInputLayout = rootView.findViewById(id);
      if (passportInputLayout == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      // The included layout is found as a plain View because its concrete type belongs to the
      // included file and is not needed here.
      View progressLayout = rootView.findViewById(id);
      if (progressLayout == null) {
        break missingId;
      }
      // Delegating to the nested bind means the included layout's own children are checked at this
      // point, before description and title are looked up.
      LayoutProgressBarWithTextBinding binding_progressLayout = LayoutProgressBarWithTextBinding.bind(progressLayout);

      id = R.id.text_view_description;
      TextView descriptionTextView = rootView.findViewById(id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The nested holder is passed rather than the
      // raw progressLayout view, and the root must be a ScrollView or the cast throws.
      return new FragmentRegistrationPassportBinding((ScrollView) rootView, nextButton, contentGroup,
          passportEditText, passportInputLayout, binding_progressLayout, descriptionTextView,
          titleTextView);
    }
    // The message carries the package-qualified id name of the first missing child, for example
    // one ending in id/content_group.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
