/*
 * Binds the item_tranasaction_block layout, a LinearLayout holding a RecyclerView and a title text
 * view. inflate produces the root view and passes it to bind, which resolves both children by ID
 * before building the binding. If either child is missing, bind stops at the first gap and throws
 * a NullPointerException naming that ID.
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

public final class ItemTranasactionBlockBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView recyclerView;

  public final AppCompatTextView title;

  private ItemTranasactionBlockBinding(LinearLayout rootView, RecyclerView recyclerView,
      AppCompatTextView title) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemTranasactionBlockBinding bind(View view) {
    int id;
    // recycler_view is checked before title, so when both are absent only recycler_view is
    // reported. The break skips the constructor, which means no binding ever holds a null child.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) view.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = (AppCompatTextView) view.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast to LinearLayout needs the bound view to be this layout's root itself, not a
      // wrapper around it.
      return new ItemTranasactionBlockBinding((LinearLayout) view, recyclerView, title);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ItemTranasactionBlockBinding inflate(LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and is not attached, so the
    // caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  public static ItemTranasactionBlockBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only to produce layout params here; addView below does the attaching,
    // once and only when asked.
    View root = inflater.inflate(R.layout.item_tranasaction_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
