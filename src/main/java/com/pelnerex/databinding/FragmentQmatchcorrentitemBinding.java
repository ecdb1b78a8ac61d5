/*
 * Binds the fragment_qmatchcorrentitem layout, keeping two RecyclerViews, two RelativeLayouts, an
 * image and two text views found under a NestedScrollView root. inflate builds the layout
 * detached, optionally adds it to a parent and hands it to bind. bind resolves the seven ids in
 * field order and either builds the binding or throws a NullPointerException naming the first id
 * it could not find.
 */
package com.pelnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnerex.R;

public final class FragmentQmatchcorrentitemBinding implements ViewBinding {
  /**
   * Private root that getRoot returns. bind's cast requires a NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Only looked up here; no adapter or layout manager is set. The caller has to configure both
   * RecyclerViews before they can show items.
   */
  @NonNull
  public final RecyclerView fragmentQmatchcorrectitemRecycleview;

  @NonNull
  public final RecyclerView fragmentQmatchcorrectitemRecycleviewAnswer;

  @NonNull
  public final RelativeLayout fragmentQmatchcorrectitemRelativelayoutGray;

  @NonNull
  public final RelativeLayout fragmentQmatchcorrectitemRelativelayoutGreen;

  /**
   * Held as an AppCompatImageView and looked up by its own id, apart from the green
   * RelativeLayout.
   */
  @NonNull
  public final AppCompatImageView fragmentQmatchcorrectitemRelativelayoutGreenZigzag;

  @NonNull
  public final AppCompatTextView fragmentQmatchcorrectitemTextview;

  @NonNull
  public final AppCompatTextView fragmentQmatchcorrectitemTextview2;

  /**
   * Private, so every instance comes from bind with all seven views already checked for null.
   */
  private FragmentQmatchcorrentitemBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView fragmentQmatchcorrectitemRecycleview,
      @NonNull RecyclerView fragmentQmatchcorrectitemRecycleviewAnswer,
      @NonNull RelativeLayout fragmentQmatchcorrectitemRelativelayoutGray,
      @NonNull RelativeLayout fragmentQmatchcorrectitemRelativelayoutGreen,
      @NonNull AppCompatImageView fragmentQmatchcorrectitemRelativelayoutGreenZigzag,
      @NonNull AppCompatTextView fragmentQmatchcorrectitemTextview,
      @NonNull AppCompatTextView fragmentQmatchcorrectitemTextview2) {
    this.rootView = rootView;
    this.fragmentQmatchcorrectitemRecycleview = fragmentQmatchcorrectitemRecycleview;
    this.fragmentQmatchcorrectitemRecycleviewAnswer = fragmentQmatchcorrectitemRecycleviewAnswer;
    this.fragmentQmatchcorrectitemRelativelayoutGray = fragmentQmatchcorrectitemRelativelayoutGray;
    this.fragmentQmatchcorrectitemRelativelayoutGreen = fragmentQmatchcorrectitemRelativelayoutGreen;
    this.fragmentQmatchcorrectitemRelativelayoutGreenZigzag = fragmentQmatchcorrectitemRelativelayoutGreenZigzag;
    this.fragmentQmatchcorrectitemTextview = fragmentQmatchcorrectitemTextview;
    this.fragmentQmatchcorrectitemTextview2 = fragmentQmatchcorrectitemTextview2;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQmatchcorrentitemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQmatchcorrentitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets LayoutInflater attach, so the returned view is the layout root that bind expects,
    // not the parent.
    View root = inflater.inflate(R.layout.fragment_qmatchcorrentitem, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQmatchcorrentitemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, and id is set before each one. If only the answer RecyclerView
      // is missing, id stays at R.id.fragment_qmatchcorrectitem_recycleview_answer, and the five
      // later lookups are skipped.
      id = R.id.fragment_qmatchcorrectitem_recycleview;
      RecyclerView fragmentQmatchcorrectitemRecycleview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQmatchcorrectitemRecycleview == null) {
        break missingId;
      }

      id = R.id.fragment_qmatchcorrectitem_recycleview_answer;
      RecyclerView fragmentQmatchcorrectitemRecycleviewAnswer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQmatchcorrectitemRecycleviewAnswer == null) {
        break missingId;
      }

      id = R.id.fragment_qmatchcorrectitem_relativelayout_gray;
      RelativeLayout fragmentQmatchcorrectitemRelativelayoutGray = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQmatchcorrectitemRelativelayoutGray == null) {
        break missingId;
      }

      id = R.id.fragment_qmatchcorrectitem_relativelayout_green;
      RelativeLayout fragmentQmatchcorrectitemRelativelayoutGreen = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQmatchcorrectitemRelativelayoutGreen == null) {
        break missingId;
      }

      id = R.id.fragment_qmatchcorrectitem_relativelayout_green_zigzag;
      AppCompatImageView fragmentQmatchcorrectitemRelativelayoutGreenZigzag = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQmatchcorrectitemRelativelayoutGreenZigzag == null) {
        break missingId;
      }

      id = R.id.fragment_qmatchcorrectitem_textview;
      AppCompatTextView fragmentQmatchcorrectitemTextview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQmatchcorrectitemTextview == null) {
        break missingId;
      }

      id = R.id.fragment_qmatchcorrectitem_textview2;
      AppCompatTextView fragmentQmatchcorrectitemTextview2 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQmatchcorrectitemTextview2 == null) {
        break missingId;
      }

      // Reached only when all seven views were found. The cast throws ClassCastException if
      // rootView is not a NestedScrollView.
      return new FragmentQmatchcorrentitemBinding((NestedScrollView) rootView,
          fragmentQmatchcorrectitemRecycleview, fragmentQmatchcorrectitemRecycleviewAnswer,
          fragmentQmatchcorrectitemRelativelayoutGray, fragmentQmatchcorrectitemRelativelayoutGreen,
          fragmentQmatchcorrectitemRelativelayoutGreenZigzag, fragmentQmatchcorrectitemTextview,
          fragmentQmatchcorrectitemTextview2);
    }
    // Builds the message from the resource name of the id that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
