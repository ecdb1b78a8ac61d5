/*
 * Binds the activity_saptvarna_details layout: a start card, audio and main images, four text
 * views, and a nested action-bar layout exposed as its own CustomActionBarCrossYellowBinding. bind
 * finds each view under the LinearLayout root in declaration order and wraps the nested layout as
 * soon as it is found. It stops at the first missing view with a NullPointerException that names
 * its resource.
 */
package com.pelnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnerex.R;

public final class ActivitySaptvarnaDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardStart;

  @NonNull
  public final AppCompatImageView ivAudio;

  @NonNull
  public final AppCompatImageView ivImage;

  /**
   * A binding, not a View, so the included layout's views are reached through this object's own
   * fields.
   */
  @NonNull
  public final CustomActionBarCrossYellowBinding topLayout;

  @NonNull
  public final AppCompatTextView txtActivities;

  @NonNull
  public final AppCompatTextView txtContent;

  @NonNull
  public final AppCompatTextView txtDate;

  @NonNull
  public final AppCompatTextView txtPages;

  /**
   * Nine arguments passed positionally by bind; adding a field means changing this list and that
   * call in the same order.
   */
  private ActivitySaptvarnaDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardStart, @NonNull AppCompatImageView ivAudio,
      @NonNull AppCompatImageView ivImage, @NonNull CustomActionBarCrossYellowBinding topLayout,
      @NonNull AppCompatTextView txtActivities, @NonNull AppCompatTextView txtContent,
      @NonNull AppCompatTextView txtDate, @NonNull AppCompatTextView txtPages) {
    this.rootView = rootView;
    this.cardStart = cardStart;
    this.ivAudio = ivAudio;
    this.ivImage = ivImage;
    this.topLayout = topLayout;
    this.txtActivities = txtActivities;
    this.txtContent = txtContent;
    this.txtDate = txtDate;
    this.txtPages = txtPages;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaptvarnaDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaptvarnaDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment happens below, so bind always sees
    // this layout's root.
    View root = inflater.inflate(R.layout.activity_saptvarna_details, parent, false);
    // A true flag with a null parent would fail on addView, so callers attaching must pass a
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaptvarnaDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, with its ID kept in id.
    int id;
    missingId: {
      id = R.id.cardStart;
      CardView cardStart = ViewBindings.findChildViewById(rootView, id);
      if (cardStart == null) {
        break missingId;
      }

      id = R.id.ivAudio;
      AppCompatImageView ivAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivAudio == null) {
        break missingId;
      }

      id = R.id.ivImage;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // The included layout is found as a plain View by its top_layout ID; its absence is reported
      // here like any other field.
      id = R.id.top_layout;
      View topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }
      // Its inner views are resolved by CustomActionBarCrossYellowBinding.bind. Any exception from
      // there leaves this method directly rather than through the missingId break. Because this
      // runs before the txtActivities lookup, that exception wins even if later views are also
      // missing.
      CustomActionBarCrossYellowBinding binding_topLayout = CustomActionBarCrossYellowBinding.bind(topLayout);

      id = R.id.txtActivities;
      AppCompatTextView txtActivities = ViewBindings.findChildViewById(rootView, id);
      if (txtActivities == null) {
        break missingId;
      }

      id = R.id.txtContent;
      AppCompatTextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txtDate;
      AppCompatTextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtPages;
      AppCompatTextView txtPages = ViewBindings.findChildViewById(rootView, id);
      if (txtPages == null) {
        break missingId;
      }

      // Casts the root, so a view of another class fails here with ClassCastException after every
      // lookup has succeeded.
      return new ActivitySaptvarnaDetailsBinding((LinearLayout) rootView, cardStart, ivAudio,
          ivImage, binding_topLayout, txtActivities, txtContent, txtDate, txtPages);
    }
    // Turns the stored numeric ID into its package:type/entry name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
