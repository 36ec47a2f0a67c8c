/*
 * Binds the fragment_what_improve layout: a toolbar, a title, an EditText, a ScrollView, a
 * ProgressBar, two plain View lines and two AppCompatButtons for send and support chat. inflate
 * builds the layout and hands its root to bind. bind resolves each id in turn, then either returns
 * a binding with every field set or throws naming the first missing id.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class FragmentWhatImproveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final AppCompatButton whatImproveBtnSend;

  @NonNull
  public final AppCompatButton whatImproveBtnSupportChat;

  /**
   * Typed only as View, so bind applies no cast, and any view type carrying the id
   * what_improve_line1 satisfies the lookup.
   */
  @NonNull
  public final View whatImproveLine1;

  @NonNull
  public final View whatImproveLine2;

  @NonNull
  public final EditText whatImproveText;

  @NonNull
  public final TextView whatImproveTitle;

  @NonNull
  public final Toolbar whatImproveToolbar;

  private FragmentWhatImproveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progress, @NonNull ScrollView scroll,
      @NonNull AppCompatButton whatImproveBtnSend,
      @NonNull AppCompatButton whatImproveBtnSupportChat, @NonNull View whatImproveLine1,
      @NonNull View whatImproveLine2, @NonNull EditText whatImproveText,
      @NonNull TextView whatImproveTitle, @NonNull Toolbar whatImproveToolbar) {
    this.rootView = rootView;
    this.progress = progress;
    this.scroll = scroll;
    this.whatImproveBtnSend = whatImproveBtnSend;
    this.whatImproveBtnSupportChat = whatImproveBtnSupportChat;
    this.whatImproveLine1 = whatImproveLine1;
    this.whatImproveLine2 = whatImproveLine2;
    this.whatImproveText = whatImproveText;
    this.whatImproveTitle = whatImproveTitle;
    this.whatImproveToolbar = whatImproveToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWhatImproveBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWhatImproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the value returned is the layout's own root and not the parent,
    // which bind relies on. Attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_what_improve, parent, false);
    // Passing true for attachToParent requires a non-null parent; with a null parent, addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWhatImproveBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so breaking out carries the id of the first view not found,
    // checked in the order progress, scroll, send, support chat, lines, text, title, toolbar.
    missingId: {
      id = R.id.progress;
      ProgressBar progress = (ProgressBar) rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = (ScrollView) rootView.findViewById(id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.what_improve_btn_send;
      AppCompatButton whatImproveBtnSend = (AppCompatButton) rootView.findViewById(id);
      if (whatImproveBtnSend == null) {
        break missingId;
      }

      id = R.id.what_improve_btn_support_chat;
      AppCompatButton whatImproveBtnSupportChat = (AppCompatButton) rootView.findViewById(id);
      if (whatImproveBtnSupportChat == null) {
        break missingId;
      }

      id = R.id.what_improve_line1;
      View whatImproveLine1 = rootView.findViewById(id);
      if (whatImproveLine1 == null) {
        break missingId;
      }

      id = R.id.what_improve_line2;
      View whatImproveLine2 = rootView.findViewById(id);
      if (whatImproveLine2 == null) {
        break missingId;
      }

      id = R.id.what_improve_text;
      EditText whatImproveText = (EditText) rootView.findViewById(id);
      if (whatImproveText == null) {
        break missingId;
      }

      id = R.id.what_improve_title;
      TextView whatImproveTitle = (TextView) rootView.findViewById(id);
      if (whatImproveTitle == null) {
        break missingId;
      }

      id = R.id.what_improve_toolbar;
      Toolbar whatImproveToolbar = (Toolbar) rootView.findViewById(id);
      if (whatImproveToolbar == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentWhatImproveBinding((ConstraintLayout) rootView, progress, scroll,
          whatImproveBtnSend, whatImproveBtnSupportChat, whatImproveLine1, whatImproveLine2,
          whatImproveText, whatImproveTitle, whatImproveToolbar);
    }
    // Turns the numeric id into its resource name so the exception names the missing view rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
