/*
 * Inflates its layout directly into a given parent, then finds a content TextView, an ImageView
 * and a title TextView within that parent. The parent itself becomes the root, which is why the
 * root is typed as plain View and why there is no overload without a parent.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import ru.diftechsvc.R;

public final class TextViewWithTitleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  private TextViewWithTitleBinding(@NonNull View rootView, @NonNull TextView content,
      @NonNull ImageView image, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TextViewWithTitleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with a NullPointerException whose message is "parent", before
    // anything is inflated.
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent, the two-argument LayoutInflater.inflate attaches the inflated views
    // to it immediately.
    inflater.inflate(R.layout.text_view_with_title, parent);
    // bind runs on parent, not on the inflated result, so the lookups search the whole parent. If
    // parent already holds another view with the id content, image or title, findViewById may
    // return whichever match it reaches first.
    return bind(parent);
  }

  @NonNull
  public static TextViewWithTitleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // No cast is done here, so any View is accepted as the root.
      return new TextViewWithTitleBinding(rootView, content, image, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
