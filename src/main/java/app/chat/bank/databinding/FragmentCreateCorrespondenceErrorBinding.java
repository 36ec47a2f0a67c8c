/*
 * Binds a layout holding a title, body text and two buttons under a constraint-layout root. bind
 * checks the two buttons first and then the two texts, building the object only once all four are
 * found. The inflate overloads just create the root and pass it on.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class FragmentCreateCorrespondenceErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field close is filled from ID closeButton and contactOperator from ID contactButton, so the
   * Java names do not match the layout IDs one to one.
   */
  @NonNull
  public final Button close;

  @NonNull
  public final Button contactOperator;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  private FragmentCreateCorrespondenceErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button close, @NonNull Button contactOperator, @NonNull TextView content,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.contactOperator = contactOperator;
    this.content = content;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root carries only the layout parameters the caller gives it
   * when adding it somewhere later.
   */
  @NonNull
  public static FragmentCreateCorrespondenceErrorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateCorrespondenceErrorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_create_correspondence_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateCorrespondenceErrorBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below with a single
    // break, skipping the constructor call at its end.
    missingId: {
      id = R.id.closeButton;
      Button close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.contactButton;
      Button contactOperator = rootView.findViewById(id);
      if (contactOperator == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new FragmentCreateCorrespondenceErrorBinding((ConstraintLayout) rootView, close,
          contactOperator, content, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
