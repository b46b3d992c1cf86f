/*
 * Binds the activity_all_videos layout to typed fields so callers can reach its list without
 * repeated ID lookups. Both inflate overloads inflate the layout detached, optionally add it to
 * the parent, and then hand the root to bind. bind finds the single required RecyclerView under
 * the LinearLayout root and builds the instance, or throws if it is absent.
 */
package com.evraria.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evraria.module_main.R;

public final class ActivityAllVideosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList1;

  private ActivityAllVideosBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvList1) {
    this.rootView = rootView;
    this.rvList1 = rvList1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's own root rather than the parent, so
    // bind always receives the LinearLayout, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_all_videos, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must not be null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllVideosBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    missingId: {
      id = R.id.rv_list_1;
      RecyclerView rvList1 = ViewBindings.findChildViewById(rootView, id);
      if (rvList1 == null) {
        break missingId;
      }

      return new ActivityAllVideosBinding((LinearLayout) rootView, rvList1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full resource name, so the failure names rv_list_1 rather than a
    // bare integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
