/*
 * Binds the dialog_templates_pay layout, whose root is a FrameLayout, to two AppCompatButtons, a
 * RecyclerView and two AppCompatTextViews. inflate always routes through bind, which resolves the
 * five children in field order and throws for the first missing one. Every field of a returned
 * binding is therefore non-null and fixed for its lifetime.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class DialogTemplatesPayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The field types are the AppCompat classes. A view under these IDs that is not an instance of
   * AppCompatButton or AppCompatTextView fails its assignment in bind with ClassCastException.
   */
  @NonNull
  public final AppCompatButton close;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final AppCompatButton payment;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView totalSum;

  private DialogTemplatesPayBinding(@NonNull FrameLayout rootView, @NonNull AppCompatButton close,
      @NonNull RecyclerView list, @NonNull AppCompatButton payment,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView totalSum) {
    this.rootView = rootView;
    this.close = close;
    this.list = list;
    this.payment = payment;
    this.title = title;
    this.totalSum = totalSum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTemplatesPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTemplatesPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while passing false lets the root take layout params from the parent without
    // being added. Attachment happens only through addView below, which requires parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_templates_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTemplatesPayBinding bind(@NonNull View rootView) {
    // The first required view that cannot be found is reported by its resource name.
    int id;
    missingId: {
      id = R.id.close;
      AppCompatButton close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.payment;
      AppCompatButton payment = rootView.findViewById(id);
      if (payment == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // totalSum is checked last, so it is named in the exception only when close, list, payment
      // and title were all found.
      id = R.id.totalSum;
      AppCompatTextView totalSum = rootView.findViewById(id);
      if (totalSum == null) {
        break missingId;
      }

      return new DialogTemplatesPayBinding((FrameLayout) rootView, close, list, payment, title,
          totalSum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
