/*
 * Binds the activity_create_template layout: a name input, its wrapping TextInputLayout and a save
 * button under a RelativeLayout root. inflate builds the tree, and bind resolves the three
 * children in order, throwing with the name of the first missing id.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.diftechsvc.R;

public final class ActivityCreateTemplateBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextInputEditText templatesEditName;

  public final TextInputLayout templatesEditNameLayout;

  public final AppCompatButton templatesSave;

  private ActivityCreateTemplateBinding(RelativeLayout rootView,
      TextInputEditText templatesEditName, TextInputLayout templatesEditNameLayout,
      AppCompatButton templatesSave) {
    this.rootView = rootView;
    this.templatesEditName = templatesEditName;
    this.templatesEditNameLayout = templatesEditNameLayout;
    this.templatesSave = templatesSave;
  }

  /**
   * A null rootView fails at the first findViewById, and a child of the wrong class fails at its
   * cast. A root that is not a RelativeLayout fails when the holder is built.
   */
  public static ActivityCreateTemplateBinding bind(View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it names the view that was not found,
      // for example R.id.templates_save when only the button is absent.
      id = R.id.templates_edit_name;
      TextInputEditText templatesEditName = (TextInputEditText) rootView.findViewById(id);
      if (templatesEditName == null) {
        break missingId;
      }

      id = R.id.templates_edit_name_layout;
      TextInputLayout templatesEditNameLayout = (TextInputLayout) rootView.findViewById(id);
      if (templatesEditNameLayout == null) {
        break missingId;
      }

      id = R.id.templates_save;
      AppCompatButton templatesSave = (AppCompatButton) rootView.findViewById(id);
      if (templatesSave == null) {
        break missingId;
      }

      // Reached only when all three views were found.
      return new ActivityCreateTemplateBinding((RelativeLayout) rootView, templatesEditName,
          templatesEditNameLayout, templatesSave);
    }
    // getResourceName gives the readable package:type/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ActivityCreateTemplateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCreateTemplateBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned. If a parent is given, it supplies
    // layout parameters, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_create_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
