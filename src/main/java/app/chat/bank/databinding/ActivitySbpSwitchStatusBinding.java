/*
 * Binds the activity_sbp_switch_status layout: inflate builds the tree and bind looks up four
 * required children, a button, two text views and an icon, in nested order, storing them with the
 * ConstraintLayout root. A missing child stops the chain at once and throws a NullPointerException
 * naming the id that returned null.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class ActivitySbpSwitchStatusBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatButton confirm;

  public final AppCompatTextView description;

  public final AppCompatTextView sbpDesc;

  public final AppCompatImageView sbpIcon;

  private ActivitySbpSwitchStatusBinding(ConstraintLayout rootView, AppCompatButton confirm, AppCompatTextView description, AppCompatTextView sbpDesc, AppCompatImageView sbpIcon) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.description = description;
    this.sbpDesc = sbpDesc;
    this.sbpIcon = sbpIcon;
  }

  /**
   * Field names do not match the ids for the first two lookups: confirm comes from R.id.bt_save
   * and description from R.id.tv_description, so renaming either id in the layout breaks bind even
   * though the field names stay the same.
   */
  public static ActivitySbpSwitchStatusBinding bind(View view) {
    int id = R.id.bt_save;
    // The confirm and description fields are the button and text the activity fills and wires.
    AppCompatButton confirm = (AppCompatButton)view.findViewById(R.id.bt_save);
    if (confirm != null) {
      id = R.id.tv_description;
      AppCompatTextView description = (AppCompatTextView)view.findViewById(R.id.tv_description);
      if (description != null) {
        id = R.id.sbp_desc;
        AppCompatTextView sbpDesc = (AppCompatTextView)view.findViewById(R.id.sbp_desc);
        if (sbpDesc != null) {
          id = R.id.sbp_icon;
          AppCompatImageView sbpIcon = (AppCompatImageView)view.findViewById(R.id.sbp_icon);
          if (sbpIcon != null)
            return new ActivitySbpSwitchStatusBinding((ConstraintLayout)view, confirm, description, sbpDesc, sbpIcon); 
        } 
      } 
    } 
    // id still holds the id whose lookup returned null. For example, it is R.id.sbp_desc when
    // confirm and description were found but sbp_desc was not.
    NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    throw nullPointerException;
  }

  public static ActivitySbpSwitchStatusBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySbpSwitchStatusBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root instead of parent, so bind receives
    // the right view; attaching afterwards with addView needs a non-null parent.
    View view = inflater.inflate(R.layout.activity_sbp_switch_status, parent, false);
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }

  @Override
  public ConstraintLayout getRoot() {
    return this.rootView;
  }
}
