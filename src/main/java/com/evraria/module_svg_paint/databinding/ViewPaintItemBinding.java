/*
 * Binds the view_paint_item layout, a RelativeLayout root holding a finish ImageView and a
 * PaintProcessView, and exposes the root again as layoutRoot. The inflate overloads inflate
 * detached, attach on request, and hand the root to bind. bind finds ivFinish, casts the root,
 * then finds processView. It returns a complete binding, or throws naming the first missing child.
 */
package com.evraria.module_svg_paint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evraria.colorpaint.view.PaintProcessView;
import com.evraria.module_svg_paint.R;

public final class ViewPaintItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFinish;

  /**
   * Same object as rootView, set in bind by casting the root instead of searching for an ID.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final PaintProcessView processView;

  private ViewPaintItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivFinish,
      @NonNull RelativeLayout layoutRoot, @NonNull PaintProcessView processView) {
    this.rootView = rootView;
    this.ivFinish = ivFinish;
    this.layoutRoot = layoutRoot;
    this.processView = processView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPaintItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPaintItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the RelativeLayout root itself, so bind receives it and not the parent.
    View root = inflater.inflate(R.layout.view_paint_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPaintItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    missingId: {
      id = R.id.ivFinish;
      ImageView ivFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivFinish == null) {
        break missingId;
      }

      // This sits between the two lookups. A missing ivFinish is reported first, while a root that
      // is not a RelativeLayout fails here with ClassCastException before processView is searched.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      // id is updated before this lookup so a failure reports processView rather than the earlier
      // ivFinish.
      id = R.id.processView;
      PaintProcessView processView = ViewBindings.findChildViewById(rootView, id);
      if (processView == null) {
        break missingId;
      }

      return new ViewPaintItemBinding((RelativeLayout) rootView, ivFinish, layoutRoot, processView);
    }
    // id is the ID whose lookup broke out, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
