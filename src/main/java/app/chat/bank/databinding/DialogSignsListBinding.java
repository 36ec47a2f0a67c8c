/*
 * Binds the dialog_signs_list layout, whose root must be a ConstraintLayout, to typed fields for a
 * RecyclerView, two TextViews and an androidx Toolbar. inflate creates the view tree and hands it
 * to bind. bind resolves the four children in a fixed order and stops at the first one that is
 * absent, so a returned binding always carries all four views.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class DialogSignsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerSigns;

  @NonNull
  public final TextView signCount;

  @NonNull
  public final TextView signCountTitle;

  /**
   * This is the androidx.appcompat Toolbar. If the layout declares a view of another class under
   * the toolbar ID, the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  private DialogSignsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerSigns, @NonNull TextView signCount,
      @NonNull TextView signCountTitle, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.recyclerSigns = recyclerSigns;
    this.signCount = signCount;
    this.signCountTitle = signCountTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_signs_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignsListBinding bind(@NonNull View rootView) {
    // The first required view that cannot be found is reported by its resource name.
    int id;
    missingId: {
      // Field and ID names differ: recyclerSigns comes from recycler_signs_list, signCount from
      // text_view_sign_count and signCountTitle from text_view_sign_count_title. Renaming either
      // side means keeping the other in step.
      id = R.id.recycler_signs_list;
      RecyclerView recyclerSigns = rootView.findViewById(id);
      if (recyclerSigns == null) {
        break missingId;
      }

      id = R.id.text_view_sign_count;
      TextView signCount = rootView.findViewById(id);
      if (signCount == null) {
        break missingId;
      }

      id = R.id.text_view_sign_count_title;
      TextView signCountTitle = rootView.findViewById(id);
      if (signCountTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new DialogSignsListBinding((ConstraintLayout) rootView, recyclerSigns, signCount,
          signCountTitle, toolbar);
    }
    // id still holds the last ID tried, which is the one that failed. For example, if both
    // TextViews are absent, the message names text_view_sign_count because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
