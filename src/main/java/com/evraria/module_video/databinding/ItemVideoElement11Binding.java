/*
 * Binds the item_video_element_11 layout: a LinearLayout root holding a circular image and two
 * text views, found by id. Each inflate call funnels into bind, which checks civ_image, tv_read
 * and tv_title in that order. It throws a NullPointerException naming the first absent id, so a
 * mismatch between the layout and this class surfaces at inflation.
 */
package com.evraria.module_video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.CircleImageView;
import com.evraria.module_video.R;

public final class ItemVideoElement11Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civImage;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvTitle;

  private ItemVideoElement11Binding(@NonNull LinearLayout rootView, @NonNull CircleImageView civImage, @NonNull TextView tvRead, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.civImage = civImage;
    this.tvRead = tvRead;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoElement11Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoElement11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the layout's own root needs an unattached inflate. Attaching is then done by hand,
    // which requires a parent when the flag is true.
    View root = inflater.inflate(R.layout.item_video_element_11, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoElement11Binding bind(@NonNull View rootView) {
    // Set before each lookup, so the labelled break leaves it on the id that failed.
    int id;
    missingId: {
      id = R.id.civ_image;
      CircleImageView civImage = ViewBindings.findChildViewById(rootView, id);
      if (civImage == null) {
        break missingId;
      }

      id = R.id.tv_read;
      TextView tvRead = ViewBindings.findChildViewById(rootView, id);
      if (tvRead == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout and throws ClassCastException otherwise.
      return new ItemVideoElement11Binding((LinearLayout) rootView, civImage, tvRead, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
