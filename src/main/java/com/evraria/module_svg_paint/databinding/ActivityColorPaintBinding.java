/*
 * Binds the activity_color_paint screen: a RelativeLayout root with eight required child views,
 * including the painting canvas, the palette list, and the control buttons. Both inflate overloads
 * end in bind, which resolves the children by ID in a fixed order. Only when all eight are found
 * does it cast the root and build the instance. The first child not found ends the lookup and
 * raises an exception naming its ID, so a returned binding never holds a null field.
 */
package com.evraria.module_svg_paint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evraria.colorpaint.view.ColorPaintView;
import com.evraria.module_svg_paint.R;

public final class ActivityColorPaintBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnColorAll;

  @NonNull
  public final TextView btnColorAuto;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final TextView btnTip;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout layoutMenu;

  @NonNull
  public final ColorPaintView paintView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so instances only come from bind, after every argument has been found inside the same
   * root.
   */
  private ActivityColorPaintBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnColorAll, @NonNull TextView btnColorAuto, @NonNull TextView btnReset,
      @NonNull TextView btnTip, @NonNull ImageView ivBack, @NonNull RelativeLayout layoutMenu,
      @NonNull ColorPaintView paintView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnColorAll = btnColorAll;
    this.btnColorAuto = btnColorAuto;
    this.btnReset = btnReset;
    this.btnTip = btnTip;
    this.ivBack = ivBack;
    this.layoutMenu = layoutMenu;
    this.paintView = paintView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityColorPaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityColorPaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the RelativeLayout root itself, and attaching is handled below;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_color_paint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityColorPaintBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    // id is reassigned before each lookup so that after a break it still holds the ID that failed.
    // For example, if btnTip is absent, the first three lookups succeed and control reaches the
    // throw with id equal to R.id.btnTip. Later views are then never searched.
    missingId: {
      id = R.id.btnColorAll;
      TextView btnColorAll = ViewBindings.findChildViewById(rootView, id);
      if (btnColorAll == null) {
        break missingId;
      }

      id = R.id.btnColorAuto;
      TextView btnColorAuto = ViewBindings.findChildViewById(rootView, id);
      if (btnColorAuto == null) {
        break missingId;
      }

      id = R.id.btnReset;
      TextView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btnTip;
      TextView btnTip = ViewBindings.findChildViewById(rootView, id);
      if (btnTip == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layoutMenu;
      RelativeLayout layoutMenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenu == null) {
        break missingId;
      }

      id = R.id.paintView;
      // findChildViewById is generic, so assigning to ColorPaintView inserts a cast. A view with
      // this ID but of another class fails with ClassCastException instead of the missing-view
      // message.
      ColorPaintView paintView = ViewBindings.findChildViewById(rootView, id);
      if (paintView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all lookups succeed, so a root of another
      // type fails here with ClassCastException.
      return new ActivityColorPaintBinding((RelativeLayout) rootView, btnColorAll, btnColorAuto,
          btnReset, btnTip, ivBack, layoutMenu, paintView, recyclerView);
    }
    // getResourceName turns the failing integer ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
