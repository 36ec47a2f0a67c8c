/*
 * Binds a message-writing form: a constraint-layout root with a toolbar, a scroll area, a
 * selected-account block, a department picker, a message field, an attachment list with its add
 * control, and a send button. The account block is a nested layout with its own binding class, so
 * bind first finds its root view and then delegates to that class before moving on. The remaining
 * thirteen lookups run in a fixed order, and the first missing view ends them with an exception
 * naming its ID. Callers reach bind either through an inflate overload or with a root they
 * inflated themselves.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.bank.ui.views.TextLabelButton;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.diftechsvc.R;

public final class FragmentCreateCorrespondenceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding rather than the raw view, so the nested layout's child views are
   * reached through that object's fields.
   */
  @NonNull
  public final ViewSelectedAccountBinding account;

  /**
   * A ConstraintLayout Barrier is a helper that sits at the edge of the views it references. Other
   * views can then be constrained against whichever referenced view extends furthest.
   */
  @NonNull
  public final Barrier accountBarrier;

  @NonNull
  public final TextView accountEmpty;

  @NonNull
  public final Group accountGroup;

  @NonNull
  public final TextView accountLabel;

  /**
   * Comes from the view with ID department_card_view, not an ID named after the account, so keep
   * that pairing in mind when renaming either.
   */
  @NonNull
  public final View accountTapZone;

  /**
   * Filled from ID add_file; as with accountTapZone, the field name and the ID differ.
   */
  @NonNull
  public final TextView attach;

  @NonNull
  public final RecyclerView attachments;

  @NonNull
  public final TextLabelButton department;

  @NonNull
  public final TextInputEditText message;

  @NonNull
  public final TextInputLayout messageLayout;

  @NonNull
  public final NestedScrollView scrollContent;

  @NonNull
  public final Button sendButton;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentCreateCorrespondenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewSelectedAccountBinding account, @NonNull Barrier accountBarrier,
      @NonNull TextView accountEmpty, @NonNull Group accountGroup, @NonNull TextView accountLabel,
      @NonNull View accountTapZone, @NonNull TextView attach, @NonNull RecyclerView attachments,
      @NonNull TextLabelButton department, @NonNull TextInputEditText message,
      @NonNull TextInputLayout messageLayout, @NonNull NestedScrollView scrollContent,
      @NonNull Button sendButton, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.account = account;
    this.accountBarrier = accountBarrier;
    this.accountEmpty = accountEmpty;
    this.accountGroup = accountGroup;
    this.accountLabel = accountLabel;
    this.accountTapZone = accountTapZone;
    this.attach = attach;
    this.attachments = attachments;
    this.department = department;
    this.message = message;
    this.messageLayout = messageLayout;
    this.scrollContent = scrollContent;
    this.sendButton = sendButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateCorrespondenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateCorrespondenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_create_correspondence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateCorrespondenceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.account;
      // Looked up as a plain View because only its root is needed here; the typed child views are
      // resolved by the nested binding's bind just below.
      View account = rootView.findViewById(id);
      if (account == null) {
        break missingId;
      }
      // This runs before the barrier lookup, so the nested binding is built even if a later view
      // turns out to be missing and the method throws.
      ViewSelectedAccountBinding binding_account = ViewSelectedAccountBinding.bind(account);

      id = R.id.accountBarrier;
      Barrier accountBarrier = rootView.findViewById(id);
      if (accountBarrier == null) {
        break missingId;
      }

      id = R.id.accountEmpty;
      TextView accountEmpty = rootView.findViewById(id);
      if (accountEmpty == null) {
        break missingId;
      }

      id = R.id.accountGroup;
      Group accountGroup = rootView.findViewById(id);
      if (accountGroup == null) {
        break missingId;
      }

      id = R.id.accountLabel;
      TextView accountLabel = rootView.findViewById(id);
      if (accountLabel == null) {
        break missingId;
      }

      id = R.id.department_card_view;
      View accountTapZone = rootView.findViewById(id);
      if (accountTapZone == null) {
        break missingId;
      }

      id = R.id.add_file;
      TextView attach = rootView.findViewById(id);
      if (attach == null) {
        break missingId;
      }

      id = R.id.attachments;
      RecyclerView attachments = rootView.findViewById(id);
      if (attachments == null) {
        break missingId;
      }

      id = R.id.department;
      // findViewById is generic, so the cast to TextLabelButton happens at this assignment. A view
      // with ID department of any other type throws ClassCastException here rather than breaking
      // to the missing-ID path.
      TextLabelButton department = rootView.findViewById(id);
      if (department == null) {
        break missingId;
      }

      id = R.id.message;
      TextInputEditText message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.messageLayout;
      TextInputLayout messageLayout = rootView.findViewById(id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.scrollContent;
      NestedScrollView scrollContent = rootView.findViewById(id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.sendButton;
      Button sendButton = rootView.findViewById(id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws, and that happens only after every
      // lookup has already succeeded.
      return new FragmentCreateCorrespondenceBinding((ConstraintLayout) rootView, binding_account,
          accountBarrier, accountEmpty, accountGroup, accountLabel, accountTapZone, attach,
          attachments, department, message, messageLayout, scrollContent, sendButton, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
