/*
 * Binds the adapter_svg_paint_image layout, a ConstraintLayout root containing one required
 * ShapeableImageView. Callers inflate it through either overload, or pass an already inflated root
 * to bind. bind resolves the image by ID before building the instance, so a returned binding
 * always holds a non-null ivSvg.
 */
package com.evraria.module_svg_paint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.evraria.module_svg_paint.R;

public final class AdapterSvgPaintImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivSvg;

  private AdapterSvgPaintImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivSvg) {
    this.rootView = rootView;
    this.ivSvg = ivSvg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSvgPaintImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSvgPaintImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the ConstraintLayout root rather than the parent. When
    // attachToParent is true, the parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.adapter_svg_paint_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSvgPaintImageBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    missingId: {
      id = R.id.ivSvg;
      // The search covers views below the root and not the root itself, so ivSvg must be a
      // descendant of the ConstraintLayout.
      ShapeableImageView ivSvg = ViewBindings.findChildViewById(rootView, id);
      if (ivSvg == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after the image is found; a root of another type
      // throws ClassCastException here.
      return new AdapterSvgPaintImageBinding((ConstraintLayout) rootView, ivSvg);
    }
    // Reached only when ivSvg is missing; the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
