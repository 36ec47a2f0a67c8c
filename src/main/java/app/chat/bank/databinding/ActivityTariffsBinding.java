/*
 * Binds the activity_tariffs layout: inflate builds the tree, and bind finds two buttons, their
 * ConstraintLayout container, a RecyclerView and a ContentLoadingProgressBar in nested order,
 * storing them with the ConstraintLayout root. A binding exists only when all five are found;
 * otherwise a NullPointerException names the first missing id.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class ActivityTariffsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * buttonCancel holds the view with id R.id.offerButton, and buttonConfirm the one with
   * R.id.cancelButton, so listeners set through these fields act on the views with those ids.
   */
  public final Button buttonCancel;

  public final Button buttonConfirm;

  public final ConstraintLayout layoutButtons;

  public final RecyclerView list;

  public final ContentLoadingProgressBar progress;

  private ActivityTariffsBinding(ConstraintLayout rootView, Button buttonCancel, Button buttonConfirm, ConstraintLayout layoutButtons, RecyclerView list, ContentLoadingProgressBar progress) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonConfirm = buttonConfirm;
    this.layoutButtons = layoutButtons;
    this.list = list;
    this.progress = progress;
  }

  public static ActivityTariffsBinding bind(View view) {
    int id = R.id.offerButton;
    Button buttonCancel = (Button)view.findViewById(R.id.offerButton);
    if (buttonCancel != null) {
      id = R.id.cancelButton;
      Button buttonConfirm = (Button)view.findViewById(R.id.cancelButton);
      if (buttonConfirm != null) {
        id = R.id.layout_buttons;
        ConstraintLayout layoutButtons = (ConstraintLayout)view.findViewById(R.id.layout_buttons);
        if (layoutButtons != null) {
          id = R.id.list;
          RecyclerView list = (RecyclerView)view.findViewById(R.id.list);
          if (list != null) {
            id = R.id.progress;
            // Last of the five checks, so the exception names progress only when all earlier views
            // were present.
            ContentLoadingProgressBar progress = (ContentLoadingProgressBar)view.findViewById(R.id.progress);
            if (progress != null)
              return new ActivityTariffsBinding((ConstraintLayout)view, buttonCancel, buttonConfirm, layoutButtons, list, progress); 
          } 
        } 
      } 
    } 
    NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    throw nullPointerException;
  }

  public static ActivityTariffsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityTariffsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root rather than parent, which is the view bind needs;
    // attaching afterwards calls addView on parent, so parent must not be null then.
    View view = inflater.inflate(R.layout.activity_tariffs, parent, false);
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }

  @Override
  public ConstraintLayout getRoot() {
    return this.rootView;
  }
}
