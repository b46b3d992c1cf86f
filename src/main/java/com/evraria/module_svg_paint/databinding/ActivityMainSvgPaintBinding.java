/*
 * Binds the activity_main_svg_paint layout, a LinearLayout root holding a RecyclerView and a
 * TabLayout. It exposes the root a second time as layoutRoot. The inflate overloads inflate
 * detached, attach on request, and delegate to bind. bind casts the root, then looks up the two
 * children in order, and either returns a full binding or throws naming the first child not found.
 */
package com.evraria.module_svg_paint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.evraria.module_svg_paint.R;

public final class ActivityMainSvgPaintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, because bind fills it by casting the root rather than by an
   * ID lookup.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final RecyclerView rvSvg;

  @NonNull
  public final TabLayout tbClassify;

  private ActivityMainSvgPaintBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutRoot, @NonNull RecyclerView rvSvg,
      @NonNull TabLayout tbClassify) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.rvSvg = rvSvg;
    this.tbClassify = tbClassify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainSvgPaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainSvgPaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the LinearLayout root, which bind casts; attaching to a non-null
    // parent happens below.
    View root = inflater.inflate(R.layout.activity_main_svg_paint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainSvgPaintBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    missingId: {
      // Taken from the root itself, so this field can never trigger the missing-view path. The
      // cast comes before any lookup, so a non-LinearLayout root fails with ClassCastException
      // first.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.rvSvg;
      RecyclerView rvSvg = ViewBindings.findChildViewById(rootView, id);
      if (rvSvg == null) {
        break missingId;
      }

      // Checked after rvSvg, so if both are absent only rvSvg is reported.
      id = R.id.tbClassify;
      TabLayout tbClassify = ViewBindings.findChildViewById(rootView, id);
      if (tbClassify == null) {
        break missingId;
      }

      return new ActivityMainSvgPaintBinding((LinearLayout) rootView, layoutRoot, rvSvg, tbClassify);
    }
    // id holds whichever of the two IDs was being searched when the break happened.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
