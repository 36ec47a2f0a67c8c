/*
 * Binds the fragment_who_pays_for layout, a LinearLayout holding a MaterialToolbar and three
 * TextViewWithTitle views. Callers inflate through one of the overloads or call bind on an
 * existing root, and receive the four views as public final fields. bind fails with a
 * NullPointerException naming the first id it cannot find.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.chat.bank.ui.custom.TextViewWithTitle;

import com.google.android.material.appbar.MaterialToolbar;

import ru.diftechsvc.R;

public final class FragmentWhoPaysForBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names differ from the layout ids: innTitle, kppTitle and nameTitle come from the ids
   * inn, kpp and name.
   */
  @NonNull
  public final TextViewWithTitle innTitle;

  @NonNull
  public final TextViewWithTitle kppTitle;

  @NonNull
  public final TextViewWithTitle nameTitle;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentWhoPaysForBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewWithTitle innTitle, @NonNull TextViewWithTitle kppTitle,
      @NonNull TextViewWithTitle nameTitle, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.innTitle = innTitle;
    this.kppTitle = kppTitle;
    this.nameTitle = nameTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWhoPaysForBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWhoPaysForBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_who_pays_for, parent, false);
    if (attachToParent) {
      // Passing true for attachToParent requires a non-null parent, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWhoPaysForBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides which id the error reports when several are absent; with both inn and
      // kpp missing, the message names inn.
      id = R.id.inn;
      TextViewWithTitle innTitle = (TextViewWithTitle) rootView.findViewById(id);
      if (innTitle == null) {
        break missingId;
      }

      id = R.id.kpp;
      TextViewWithTitle kppTitle = (TextViewWithTitle) rootView.findViewById(id);
      if (kppTitle == null) {
        break missingId;
      }

      id = R.id.name;
      TextViewWithTitle nameTitle = (TextViewWithTitle) rootView.findViewById(id);
      if (nameTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new FragmentWhoPaysForBinding((LinearLayout) rootView, innTitle, kppTitle, nameTitle,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
