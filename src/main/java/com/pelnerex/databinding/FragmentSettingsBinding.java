/*
 * Gives typed access to the views of the fragment_settings layout: the root LinearLayout, a
 * CircleImageView, two text views and a RecyclerView. inflate creates the view tree and passes its
 * root to bind; bind finds the four children by id in a fixed order and either builds the binding
 * or throws. Callers reach the views through the public final fields and the root through getRoot.
 * An instance exists only when all four views were found, since the private constructor is called
 * only from bind.
 */
package com.pelnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnerex.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for R.layout.fragment_settings: the user's picture and name, the edit-profile link and
 * the settings list.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView fragmentHamburgermenuImageview;

  @NonNull
  public final AppCompatTextView fragmentSettingEditprofileTextview;

  @NonNull
  public final AppCompatTextView fragmentSettingNameTextview;

  @NonNull
  public final RecyclerView fragmentSettingsRecycleview;

  private FragmentSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView fragmentHamburgermenuImageview,
      @NonNull AppCompatTextView fragmentSettingEditprofileTextview,
      @NonNull AppCompatTextView fragmentSettingNameTextview,
      @NonNull RecyclerView fragmentSettingsRecycleview) {
    this.rootView = rootView;
    this.fragmentHamburgermenuImageview = fragmentHamburgermenuImageview;
    this.fragmentSettingEditprofileTextview = fragmentSettingEditprofileTextview;
    this.fragmentSettingNameTextview = fragmentSettingNameTextview;
    this.fragmentSettingsRecycleview = fragmentSettingsRecycleview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_width and layout_height are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when attaching, so the returned root is the layout's
    // own LinearLayout and not parent.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // After a break, id holds the id of the first view that was not found.
    int id;
    // Lookups run in order, image, edit-profile text, name text, list; if the name text and the
    // list were both absent, the message would name fragment_setting_name_textview, the first one
    // reached.
    missingId: {
      // id is assigned before each search so that a break leaves it holding the id that failed.
      id = R.id.fragment_hamburgermenu_imageview;
      CircleImageView fragmentHamburgermenuImageview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHamburgermenuImageview == null) {
        break missingId;
      }

      id = R.id.fragment_setting_editprofile_textview;
      AppCompatTextView fragmentSettingEditprofileTextview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingEditprofileTextview == null) {
        break missingId;
      }

      id = R.id.fragment_setting_name_textview;
      AppCompatTextView fragmentSettingNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingNameTextview == null) {
        break missingId;
      }

      id = R.id.fragment_settings_recycleview;
      RecyclerView fragmentSettingsRecycleview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsRecycleview == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root is cast to LinearLayout, which
      // throws ClassCastException for any other root type.
      return new FragmentSettingsBinding((LinearLayout) rootView, fragmentHamburgermenuImageview,
          fragmentSettingEditprofileTextview, fragmentSettingNameTextview,
          fragmentSettingsRecycleview);
    }
    // getResourceName gives the full package:type/entry name for the message; it throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
