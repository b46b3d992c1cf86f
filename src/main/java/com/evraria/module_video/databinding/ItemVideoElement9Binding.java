/*
 * Connects the item_video_element_9 layout to code. The image, author text and title text are
 * found by id once in bind and kept as final fields beside the LinearLayout root.
 * inflate(inflater) passes no parent and never attaches; the three-argument form can attach the
 * new root itself before binding.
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

import com.evraria.module_video.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemVideoElement9Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView sivImage;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvTitle;

  private ItemVideoElement9Binding(@NonNull LinearLayout rootView, @NonNull ShapeableImageView sivImage, @NonNull TextView tvAuthor, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.sivImage = sivImage;
    this.tvAuthor = tvAuthor;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoElement9Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoElement9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here stops LayoutInflater from attaching. When attachment is wanted it is the
    // explicit addView below, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_video_element_9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoElement9Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left by break when any view is missing. It never completes normally,
    // because its last statement returns.
    missingId: {
      id = R.id.siv_image;
      ShapeableImageView sivImage = ViewBindings.findChildViewById(rootView, id);
      if (sivImage == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemVideoElement9Binding((LinearLayout) rootView, sivImage, tvAuthor, tvTitle);
    }
    // Reaching here means id holds the lookup that failed. For example, it holds R.id.tv_author
    // when the image was found but the author text was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
