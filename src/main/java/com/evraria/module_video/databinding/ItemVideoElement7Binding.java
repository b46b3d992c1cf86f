/*
 * Wraps the item_video_element_7 layout, a LinearLayout holding a circular image and two text
 * views, in a typed holder. Both inflate overloads end in bind. The constructor is private, so
 * every instance comes from bind after all three lookups succeed.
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

public final class ItemVideoElement7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civImage;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvNum2;

  private ItemVideoElement7Binding(@NonNull LinearLayout rootView, @NonNull CircleImageView civImage, @NonNull TextView tvAuthor, @NonNull TextView tvNum2) {
    this.rootView = rootView;
    this.civImage = civImage;
    this.tvAuthor = tvAuthor;
    this.tvNum2 = tvNum2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoElement7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoElement7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to resolve layout params. Attaching happens through addView when
    // attachToParent is set, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_video_element_7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoElement7Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order civ_image, tv_author, tv_num2. Breaking out on the first null skips
    // the rest, so only that first missing id is reported.
    missingId: {
      id = R.id.civ_image;
      CircleImageView civImage = ViewBindings.findChildViewById(rootView, id);
      if (civImage == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_num2;
      TextView tvNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum2 == null) {
        break missingId;
      }

      // Casting the root to LinearLayout fails if the layout's top view is some other type.
      return new ItemVideoElement7Binding((LinearLayout) rootView, civImage, tvAuthor, tvNum2);
    }
    // getResourceName turns the numeric id into its package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
