/*
 * Inflates the banner item layout and wraps its root, an ImageView, as the binding, with no child
 * views to look up. inflate adds the view to the parent itself after inflating it unattached, so
 * bind always sees the layout's own root. A true attach flag needs a non-null parent.
 */
package com.evraria.module_video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evraria.module_video.R;

public final class ItemBannerBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private ItemBannerBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerBinding bind(@NonNull View rootView) {
    // Checked even though the parameter is annotated non-null, since Java callers can still pass
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemBannerBinding((ImageView) rootView);
  }
}
