/*
 * Binds a card section layout made of a title, a separate clickable area, an arrow icon and a
 * RecyclerView held in a CardView. bind resolves all five children by id in a fixed order, then
 * builds the binding or throws naming the first missing id. Both inflate overloads create the tree
 * and defer to bind.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class ItemCardParentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardRecyclerviewContainer;

  @NonNull
  public final AppCompatImageView operationsCardArrow;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final View titleClickableArea;

  /**
   * This class sets no adapter on recyclerView, so it shows items only once one is attached
   * elsewhere.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private ItemCardParentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardRecyclerviewContainer, @NonNull AppCompatImageView operationsCardArrow,
      @NonNull AppCompatTextView title, @NonNull View titleClickableArea,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.cardRecyclerviewContainer = cardRecyclerviewContainer;
    this.operationsCardArrow = operationsCardArrow;
    this.title = title;
    this.titleClickableArea = titleClickableArea;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout parameters. The check
    // below attaches explicitly and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_card_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardParentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks to the error path with id already set to that view's id. The
    // exception therefore names the first missing view in lookup order.
    missingId: {
      id = R.id.card_recyclerview_container;
      CardView cardRecyclerviewContainer = rootView.findViewById(id);
      if (cardRecyclerviewContainer == null) {
        break missingId;
      }

      id = R.id.operations_card_arrow;
      AppCompatImageView operationsCardArrow = rootView.findViewById(id);
      if (operationsCardArrow == null) {
        break missingId;
      }

      id = R.id.operations_card_title;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.operations_card_title_clickable_area;
      View titleClickableArea = rootView.findViewById(id);
      if (titleClickableArea == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast happens after all lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only once every child was found.
      return new ItemCardParentBinding((ConstraintLayout) rootView, cardRecyclerviewContainer,
          operationsCardArrow, title, titleClickableArea, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
