/*
 * Binds a list layout: a constraint-layout root with a toolbar, a list, a progress indicator, and
 * an empty-state title and message tied together by a group. bind resolves the six child views one
 * after another, in the order the constructor takes them. The first absent view stops the search
 * and raises an exception naming its ID. The inflate overloads only produce a root view and hand
 * it to bind, so the same checks apply however the binding is made.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import ru.diftechsvc.R;

public final class FragmentCorrespondenceListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyMessage;

  /**
   * A ConstraintLayout Group is a helper that references other views by ID, so changing its
   * visibility shows or hides all of them together.
   */
  @NonNull
  public final Group emptyMessageGroup;

  @NonNull
  public final TextView emptyMessageTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentCorrespondenceListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptyMessage, @NonNull Group emptyMessageGroup,
      @NonNull TextView emptyMessageTitle, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.emptyMessage = emptyMessage;
    this.emptyMessageGroup = emptyMessageGroup;
    this.emptyMessageTitle = emptyMessageTitle;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCorrespondenceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCorrespondenceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_correspondence_list, parent, false);
    // With attachToParent true the root is added as the last child of parent through addView. A
    // null parent here throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCorrespondenceListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first lookup to fail decides the error. If both emptyMessage and toolbar were missing,
      // only emptyMessage would be reported.
      id = R.id.emptyMessage;
      TextView emptyMessage = rootView.findViewById(id);
      if (emptyMessage == null) {
        break missingId;
      }

      id = R.id.emptyMessageGroup;
      Group emptyMessageGroup = rootView.findViewById(id);
      if (emptyMessageGroup == null) {
        break missingId;
      }

      id = R.id.emptyMessageTitle;
      TextView emptyMessageTitle = rootView.findViewById(id);
      if (emptyMessageTitle == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentCorrespondenceListBinding((ConstraintLayout) rootView, emptyMessage,
          emptyMessageGroup, emptyMessageTitle, progressBar, recyclerView, toolbar);
    }
    // Resolves the numeric ID left in id to its full resource name, so the message is readable
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
