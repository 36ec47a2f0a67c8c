/*
 * Binds the products screen: a toolbar, a selector text, a product list, and two included layouts,
 * an error view and a loading placeholder. bind finds each child in order; the two included
 * layouts are first found as plain views and then wrapped by their own binding classes. The first
 * missing id produces a NullPointerException naming it. The inflate overloads inflate the layout
 * and hand its root to bind.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.diftechsvc.R;

public final class FragmentProductsBinding implements ViewBinding {
  private final ConstraintLayout root;

  /**
   * Holds the binding of the included error layout, not its view, so callers reach its children
   * through that object.
   */
  public final ViewMainLoadingErrorBinding errorLayout;

  public final ViewMainLoadingPlaceholderBinding placeholder;

  public final RecyclerView productsRecyclerview;

  public final TextView selector;

  public final Toolbar toolbar;

  private FragmentProductsBinding(ConstraintLayout rootView,
      ViewMainLoadingErrorBinding errorLayout, ViewMainLoadingPlaceholderBinding placeholder,
      RecyclerView productsRecyclerview, TextView selector, Toolbar toolbar) {
    this.root = rootView;
    this.errorLayout = errorLayout;
    this.placeholder = placeholder;
    this.productsRecyclerview = productsRecyclerview;
    this.selector = selector;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentProductsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.errorLayout;
      // Looked up as plain View because only its presence is checked here; its own binding class
      // handles its inner views.
      View errorLayout = rootView.findViewById(R.id.errorLayout);
      if (errorLayout == null) {
        break missingId;
      }
      // The found view is passed to the error layout's own bind, and the binding it returns is
      // what gets stored.
      ViewMainLoadingErrorBinding binding_errorLayout = ViewMainLoadingErrorBinding.bind(errorLayout);

      id = R.id.placeholder;
      View placeholder = rootView.findViewById(R.id.placeholder);
      if (placeholder == null) {
        break missingId;
      }
      // Same pattern for the placeholder; the binding returned by its own bind is kept instead of
      // the raw view.
      ViewMainLoadingPlaceholderBinding binding_placeholder = ViewMainLoadingPlaceholderBinding.bind(placeholder);

      id = R.id.productsRecyclerview;
      RecyclerView productsRecyclerview = rootView.findViewById(R.id.productsRecyclerview);
      if (productsRecyclerview == null) {
        break missingId;
      }

      id = R.id.selector;
      TextView selector = rootView.findViewById(R.id.selector);
      if (selector == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // Receives the two nested bindings along with the directly found views; the root is cast to
      // ConstraintLayout and fails with ClassCastException on another type.
      return new FragmentProductsBinding((ConstraintLayout) rootView, binding_errorLayout,
          binding_placeholder, productsRecyclerview, selector, toolbar);
    }
    // id holds the id of the lookup that returned null, and getResourceName turns it into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; the branch below adds it to parent, which must
    // then be non-null.
    View root = inflater.inflate(R.layout.fragment_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
