/*
 * Binds a title text and a RecyclerView inside a LinearLayout root. bind finds recycler_view
 * first, then title, and only then casts the root, so a missing child is reported before a wrong
 * root type.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class ItemOpertaionSectionBinding implements ViewBinding {

  public final RecyclerView recyclerView;

  public final AppCompatTextView titleText;

  private final LinearLayout rootLayout;
  private ItemOpertaionSectionBinding(
      LinearLayout rootLayout,
      RecyclerView recyclerView,
      AppCompatTextView titleText) {
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootLayout;
  }

  public static ItemOpertaionSectionBinding bind(View rootView) {
    int id;
    missingId: {
      // Lookup order decides which id is reported. If both children are missing, the error names
      // recycler_view, because the block breaks on the first null.
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new ItemOpertaionSectionBinding((LinearLayout) rootView, recyclerView, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ItemOpertaionSectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemOpertaionSectionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that bind runs on the standalone root. addView
    // is called only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_opertaion_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
