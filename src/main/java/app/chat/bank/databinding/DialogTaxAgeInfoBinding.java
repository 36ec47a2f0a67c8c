/*
 * Wraps the dialog_tax_age_info layout, exposing only its ConstraintLayout root and no child
 * views. inflate builds the tree and passes it to bind, which performs no ID lookups.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import ru.diftechsvc.R;

public final class DialogTaxAgeInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private DialogTaxAgeInfoBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaxAgeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaxAgeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_tax_age_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaxAgeInfoBinding bind(@NonNull View rootView) {
    // With no children to find, only two checks apply. This null check throws NullPointerException
    // with the message rootView, and the cast below throws ClassCastException for a root that is
    // not a ConstraintLayout.
    Objects.requireNonNull(rootView, "rootView");
    return new DialogTaxAgeInfoBinding((ConstraintLayout) rootView);
  }
}
