/*
 * Declares the inflate and bind entry points for layout_ba_logoutcobra on top of ViewDataBinding.
 * The class is abstract; the concrete object returned comes from the data-binding runtime's
 * mapping for this layout ID, and LayoutBaLogoutcobraBindingImpl is one such concrete class. The
 * overloads without a component fill in the default from DataBindingUtil.
 */
package com.weltara.bazipbyjinbazi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weltara.bazipbyjinbazi.R;

public abstract class LayoutBaLogoutcobraBinding extends ViewDataBinding {
  /**
   * Passes the binding component, the root and the count of observed local fields up to
   * ViewDataBinding.
   */
  protected LayoutBaLogoutcobraBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutBaLogoutcobraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns the app-wide component, which is null unless one
    // has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBaLogoutcobraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBaLogoutcobraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns its binding. The cast relies on the
    // runtime mapping this resource to a subclass of this type.
    return (LayoutBaLogoutcobraBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_ba_logoutcobra, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutBaLogoutcobraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the root gets no layout params from a parent.
    return (LayoutBaLogoutcobraBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_ba_logoutcobra, null, false, component);
  }

  public static LayoutBaLogoutcobraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBaLogoutcobraBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated tree. The layout ID selects which binding class the runtime builds
    // for the view.
    return (LayoutBaLogoutcobraBinding)bind(component, view, R.layout.layout_ba_logoutcobra);
  }
}
