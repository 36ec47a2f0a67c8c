/*
 * Declares the data-binding type for a swipeable card row whose text views are driven by a
 * CardInfo model; the concrete subclass writes those views when bindings execute. Every static
 * inflate and bind overload ends in ViewDataBinding's own inflate or bind with a binding
 * component. The non-deprecated forms supply DataBindingUtil's default component.
 */
package app.chat.bank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.chat.bank.models.cards.CardInfo;

import com.improvedigital.swipereveallayoutx.SwipeRevealLayout;

import ru.diftechsvc.R;

public abstract class ItemCardstandartBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final RelativeLayout background;

  @NonNull
  public final AppCompatImageView deleteIcon;

  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout foreground;

  @NonNull
  public final AppCompatImageView logoIcon;

  @NonNull
  public final RelativeLayout logoImage;

  @NonNull
  public final SwipeRevealLayout swipeLayout;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Holds the last model passed to setModel, which may be null. Subclasses read it when bindings
   * run.
   */
  protected CardInfo mModel;

  protected ItemCardstandartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView arrow, TextView subtitle, AppCompatImageView deleteIcon, View divider,
      AppCompatImageView logoIcon, RelativeLayout logoImage, TextView title,
      SwipeRevealLayout swipeLayout, RelativeLayout background, RelativeLayout foreground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.subtitle = subtitle;
    this.deleteIcon = deleteIcon;
    this.divider = divider;
    this.logoIcon = logoIcon;
    this.logoImage = logoImage;
    this.title = title;
    this.swipeLayout = swipeLayout;
    this.background = background;
    this.foreground = foreground;
  }

  /**
   * The implementation stores the model and schedules a rebind instead of writing views
   * immediately.
   */
  public abstract void setModel(@Nullable CardInfo model);

  @NonNull
  public static ItemCardstandartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardstandartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Unlike the view-binding classes, attachToParent goes straight to the library, which handles
    // attaching to the parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_cardstandart, parent, attachToParent, component);
  }

  @NonNull
  public static ItemCardstandartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardstandartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_cardstandart, null, false, component);
  }

  public static ItemCardstandartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCardstandartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding produced for this view is not of this
    // type.
    return (ItemCardstandartBinding)bind(component, view, R.layout.item_cardstandart);
  }
}
