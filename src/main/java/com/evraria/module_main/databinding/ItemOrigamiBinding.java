/*
 * Wraps the item_origami layout, whose root view is itself a ShapeableImageView. Because the
 * layout has no bound children, bind performs no ID lookups and just checks and casts the root.
 */
package com.evraria.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.evraria.module_main.R;

public final class ItemOrigamiBinding implements ViewBinding {
  @NonNull
  private final ShapeableImageView rootView;

  private ItemOrigamiBinding(@NonNull ShapeableImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShapeableImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrigamiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrigamiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate with false returns the ShapeableImageView itself, which is what bind expects to
    // cast.
    View root = inflater.inflate(R.layout.item_origami, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrigamiBinding bind(@NonNull View rootView) {
    // With no child IDs to report, the only check is on the root, and a null root fails with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails here with ClassCastException.
    return new ItemOrigamiBinding((ShapeableImageView) rootView);
  }
}
