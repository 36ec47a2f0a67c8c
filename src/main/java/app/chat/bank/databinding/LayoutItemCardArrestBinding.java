/*
 * Wraps one inflated card layout and gives typed references to its ConstraintLayout root and
 * thirty child views, each found by id once so callers need not search the tree again. The thirty
 * views come as ten sets, and each set has a Group, a plain View named as an edge, and an
 * ImageView. Both inflate overloads end in bind. bind looks up every id in a fixed order and
 * either builds the object or throws, naming the first id it could not find.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

/**
 * Only bind creates instances, through the private constructor, and it does so after every lookup
 * has succeeded. So every field of a live object holds a non-null view, and callers can read the
 * fields without null checks.
 */
public final class LayoutItemCardArrestBinding implements ViewBinding {
  /**
   * This is the view that bind receives, cast to ConstraintLayout, so it is the same object and
   * not a copy; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Group is a ConstraintLayout helper, so setting its visibility changes all the views it
   * references at once; the layout resource decides which views those are, not this class.
   */
  @NonNull
  public final Group arrestA;

  /**
   * Typed as a plain View, so only View methods can be used on it without a cast.
   */
  @NonNull
  public final View arrestAEdge;

  @NonNull
  public final ImageView arrestAImage;

  @NonNull
  public final Group arrestB;

  @NonNull
  public final View arrestBEdge;

  @NonNull
  public final ImageView arrestBImage;

  @NonNull
  public final Group arrestBlocked;

  @NonNull
  public final View arrestBlockedEdge;

  @NonNull
  public final ImageView arrestBlockedImage;

  @NonNull
  public final Group arrestHasArrests;

  @NonNull
  public final View arrestHasArrestsEdge;

  @NonNull
  public final ImageView arrestHasArrestsImage;

  @NonNull
  public final Group arrestK1;

  @NonNull
  public final View arrestK1Edge;

  @NonNull
  public final ImageView arrestK1Image;

  @NonNull
  public final Group arrestK2;

  @NonNull
  public final View arrestK2Edge;

  @NonNull
  public final ImageView arrestK2Image;

  @NonNull
  public final Group arrestNotEnoughMoney;

  @NonNull
  public final View arrestNotEnoughMoneyEdge;

  @NonNull
  public final ImageView arrestNotEnoughMoneyImage;

  @NonNull
  public final Group arrestTimeout;

  @NonNull
  public final View arrestTimeoutEdge;

  @NonNull
  public final ImageView arrestTimeoutImage;

  @NonNull
  public final Group arrestUnclarifiedReceipts;

  @NonNull
  public final View arrestUnclarifiedReceiptsEdge;

  @NonNull
  public final ImageView arrestUnclarifiedReceiptsImage;

  @NonNull
  public final Group arrestZ;

  @NonNull
  public final View arrestZEdge;

  @NonNull
  public final ImageView arrestZImage;

  /**
   * Only bind calls this, passing views it has already checked for null. Many parameters share a
   * type (ten Group, ten View, ten ImageView), so if two arguments of the same type were swapped
   * in bind the code would still compile but bind the wrong views.
   */
  private LayoutItemCardArrestBinding(@NonNull ConstraintLayout rootView, @NonNull Group arrestA,
      @NonNull View arrestAEdge, @NonNull ImageView arrestAImage, @NonNull Group arrestB,
      @NonNull View arrestBEdge, @NonNull ImageView arrestBImage, @NonNull Group arrestBlocked,
      @NonNull View arrestBlockedEdge, @NonNull ImageView arrestBlockedImage,
      @NonNull Group arrestHasArrests, @NonNull View arrestHasArrestsEdge,
      @NonNull ImageView arrestHasArrestsImage, @NonNull Group arrestK1,
      @NonNull View arrestK1Edge, @NonNull ImageView arrestK1Image, @NonNull Group arrestK2,
      @NonNull View arrestK2Edge, @NonNull ImageView arrestK2Image,
      @NonNull Group arrestNotEnoughMoney, @NonNull View arrestNotEnoughMoneyEdge,
      @NonNull ImageView arrestNotEnoughMoneyImage, @NonNull Group arrestTimeout,
      @NonNull View arrestTimeoutEdge, @NonNull ImageView arrestTimeoutImage,
      @NonNull Group arrestUnclarifiedReceipts, @NonNull View arrestUnclarifiedReceiptsEdge,
      @NonNull ImageView arrestUnclarifiedReceiptsImage, @NonNull Group arrestZ,
      @NonNull View arrestZEdge, @NonNull ImageView arrestZImage) {
    this.rootView = rootView;
    this.arrestA = arrestA;
    this.arrestAEdge = arrestAEdge;
    this.arrestAImage = arrestAImage;
    this.arrestB = arrestB;
    this.arrestBEdge = arrestBEdge;
    this.arrestBImage = arrestBImage;
    this.arrestBlocked = arrestBlocked;
    this.arrestBlockedEdge = arrestBlockedEdge;
    this.arrestBlockedImage = arrestBlockedImage;
    this.arrestHasArrests = arrestHasArrests;
    this.arrestHasArrestsEdge = arrestHasArrestsEdge;
    this.arrestHasArrestsImage = arrestHasArrestsImage;
    this.arrestK1 = arrestK1;
    this.arrestK1Edge = arrestK1Edge;
    this.arrestK1Image = arrestK1Image;
    this.arrestK2 = arrestK2;
    this.arrestK2Edge = arrestK2Edge;
    this.arrestK2Image = arrestK2Image;
    this.arrestNotEnoughMoney = arrestNotEnoughMoney;
    this.arrestNotEnoughMoneyEdge = arrestNotEnoughMoneyEdge;
    this.arrestNotEnoughMoneyImage = arrestNotEnoughMoneyImage;
    this.arrestTimeout = arrestTimeout;
    this.arrestTimeoutEdge = arrestTimeoutEdge;
    this.arrestTimeoutImage = arrestTimeoutImage;
    this.arrestUnclarifiedReceipts = arrestUnclarifiedReceipts;
    this.arrestUnclarifiedReceiptsEdge = arrestUnclarifiedReceiptsEdge;
    this.arrestUnclarifiedReceiptsImage = arrestUnclarifiedReceiptsImage;
    this.arrestZ = arrestZ;
    this.arrestZEdge = arrestZEdge;
    this.arrestZImage = arrestZImage;
  }

  /**
   * Returns the view the binding was built on. After inflate(inflater) this root has no parent, so
   * the caller must still place it in a container or dialog.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. With a null parent, LayoutInflater cannot build
   * layout params for the root, so the resource's layout_ attributes on the root are not applied.
   */
  @NonNull
  public static LayoutItemCardArrestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemCardArrestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attachToParent is true. This way the parent still
    // supplies layout params, but inflate returns the new root itself rather than the parent, and
    // the attach is done by hand below.
    View root = inflater.inflate(R.layout.layout_item_card_arrest, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both paths pass the new root to bind, so a layout that lacks any of the thirty ids fails
    // here with the exception from bind.
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere. rootView must contain all thirty ids and must be a
   * ConstraintLayout, or the cast in the return throws ClassCastException.
   */
  @NonNull
  public static LayoutItemCardArrestBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A successful run returns from inside this labeled block. Control reaches the code after it
    // only through a break, and at that point id still holds the id that failed.
    missingId: {
      // findViewById searches rootView and its descendants. The checks stop at the first miss, so
      // only one missing id is reported even if several are absent.
      id = R.id.arrest_a;
      Group arrestA = rootView.findViewById(id);
      if (arrestA == null) {
        break missingId;
      }

      id = R.id.arrest_a_edge;
      View arrestAEdge = rootView.findViewById(id);
      if (arrestAEdge == null) {
        break missingId;
      }

      id = R.id.arrest_a_image;
      ImageView arrestAImage = rootView.findViewById(id);
      if (arrestAImage == null) {
        break missingId;
      }

      id = R.id.arrest_b;
      Group arrestB = rootView.findViewById(id);
      if (arrestB == null) {
        break missingId;
      }

      id = R.id.arrest_b_edge;
      View arrestBEdge = rootView.findViewById(id);
      if (arrestBEdge == null) {
        break missingId;
      }

      id = R.id.arrest_b_image;
      ImageView arrestBImage = rootView.findViewById(id);
      if (arrestBImage == null) {
        break missingId;
      }

      id = R.id.arrest_blocked;
      Group arrestBlocked = rootView.findViewById(id);
      if (arrestBlocked == null) {
        break missingId;
      }

      id = R.id.arrest_blocked_edge;
      View arrestBlockedEdge = rootView.findViewById(id);
      if (arrestBlockedEdge == null) {
        break missingId;
      }

      id = R.id.arrest_blocked_image;
      ImageView arrestBlockedImage = rootView.findViewById(id);
      if (arrestBlockedImage == null) {
        break missingId;
      }

      id = R.id.arrest_has_arrests;
      Group arrestHasArrests = rootView.findViewById(id);
      if (arrestHasArrests == null) {
        break missingId;
      }

      id = R.id.arrest_has_arrests_edge;
      View arrestHasArrestsEdge = rootView.findViewById(id);
      if (arrestHasArrestsEdge == null) {
        break missingId;
      }

      id = R.id.arrest_has_arrests_image;
      ImageView arrestHasArrestsImage = rootView.findViewById(id);
      if (arrestHasArrestsImage == null) {
        break missingId;
      }

      id = R.id.arrest_k1;
      Group arrestK1 = rootView.findViewById(id);
      if (arrestK1 == null) {
        break missingId;
      }

      id = R.id.arrest_k1_edge;
      View arrestK1Edge = rootView.findViewById(id);
      if (arrestK1Edge == null) {
        break missingId;
      }

      id = R.id.arrest_k1_image;
      ImageView arrestK1Image = rootView.findViewById(id);
      if (arrestK1Image == null) {
        break missingId;
      }

      id = R.id.arrest_k2;
      Group arrestK2 = rootView.findViewById(id);
      if (arrestK2 == null) {
        break missingId;
      }

      id = R.id.arrest_k2_edge;
      View arrestK2Edge = rootView.findViewById(id);
      if (arrestK2Edge == null) {
        break missingId;
      }

      id = R.id.arrest_k2_image;
      ImageView arrestK2Image = rootView.findViewById(id);
      if (arrestK2Image == null) {
        break missingId;
      }

      id = R.id.arrest_not_enough_money;
      Group arrestNotEnoughMoney = rootView.findViewById(id);
      if (arrestNotEnoughMoney == null) {
        break missingId;
      }

      id = R.id.arrest_not_enough_money_edge;
      View arrestNotEnoughMoneyEdge = rootView.findViewById(id);
      if (arrestNotEnoughMoneyEdge == null) {
        break missingId;
      }

      id = R.id.arrest_not_enough_money_image;
      ImageView arrestNotEnoughMoneyImage = rootView.findViewById(id);
      if (arrestNotEnoughMoneyImage == null) {
        break missingId;
      }

      id = R.id.arrest_timeout;
      Group arrestTimeout = rootView.findViewById(id);
      if (arrestTimeout == null) {
        break missingId;
      }

      id = R.id.arrest_timeout_edge;
      View arrestTimeoutEdge = rootView.findViewById(id);
      if (arrestTimeoutEdge == null) {
        break missingId;
      }

      id = R.id.arrest_timeout_image;
      ImageView arrestTimeoutImage = rootView.findViewById(id);
      if (arrestTimeoutImage == null) {
        break missingId;
      }

      id = R.id.arrest_unclarified_receipts;
      Group arrestUnclarifiedReceipts = rootView.findViewById(id);
      if (arrestUnclarifiedReceipts == null) {
        break missingId;
      }

      id = R.id.arrest_unclarified_receipts_edge;
      View arrestUnclarifiedReceiptsEdge = rootView.findViewById(id);
      if (arrestUnclarifiedReceiptsEdge == null) {
        break missingId;
      }

      id = R.id.arrest_unclarified_receipts_image;
      ImageView arrestUnclarifiedReceiptsImage = rootView.findViewById(id);
      if (arrestUnclarifiedReceiptsImage == null) {
        break missingId;
      }

      id = R.id.arrest_z;
      Group arrestZ = rootView.findViewById(id);
      if (arrestZ == null) {
        break missingId;
      }

      id = R.id.arrest_z_edge;
      View arrestZEdge = rootView.findViewById(id);
      if (arrestZEdge == null) {
        break missingId;
      }

      // Last of the thirty lookups; getting past this check means every view was found.
      id = R.id.arrest_z_image;
      ImageView arrestZImage = rootView.findViewById(id);
      if (arrestZImage == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; the cast assumes the root is a
      // ConstraintLayout.
      return new LayoutItemCardArrestBinding((ConstraintLayout) rootView, arrestA, arrestAEdge,
          arrestAImage, arrestB, arrestBEdge, arrestBImage, arrestBlocked,
          arrestBlockedEdge, arrestBlockedImage, arrestHasArrests, arrestHasArrestsEdge,
          arrestHasArrestsImage, arrestK1, arrestK1Edge, arrestK1Image, arrestK2,
          arrestK2Edge, arrestK2Image, arrestNotEnoughMoney, arrestNotEnoughMoneyEdge,
          arrestNotEnoughMoneyImage, arrestTimeout, arrestTimeoutEdge, arrestTimeoutImage,
          arrestUnclarifiedReceipts, arrestUnclarifiedReceiptsEdge, arrestUnclarifiedReceiptsImage,
          arrestZ, arrestZEdge, arrestZImage);
    }
    // Turns the numeric id back into its full resource name. For example, if arrest_k2_edge is
    // absent, the block breaks with id equal to R.id.arrest_k2_edge, and the name ends in
    // "id/arrest_k2_edge" instead of being a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing, rather than returning null, means a caller never receives a half-filled binding,
    // and the failure shows up at bind time rather than at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
