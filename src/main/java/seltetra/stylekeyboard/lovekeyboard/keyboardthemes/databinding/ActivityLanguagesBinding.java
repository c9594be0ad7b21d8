/*
 * Gives typed access to the six required children of the activity_languages layout, among them a
 * RecyclerView, a MaterialButton and a FrameLayout. The inflate overloads inflate the layout and
 * hand its root to bind. bind finds all six children before constructing the binding. If an id is
 * missing, it throws a NullPointerException naming that id.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R;

/**
 * rlLanguange is a RecyclerView here, while the field of the same name in the main page binding is
 * a RelativeLayout. Each binding declares its own types, matching its own layout.
 */
public final class ActivityLanguagesBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adViewAdaptiveBanner;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView ivBack;

  /**
   * llSave is declared as a MaterialButton and is bound from R.id.ll_save.
   */
  @NonNull
  public final MaterialButton llSave;

  @NonNull
  public final RecyclerView rlLanguange;

  @NonNull
  public final Toolbar toolbar;

  public ActivityLanguagesBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adViewAdaptiveBanner, @NonNull AppBarLayout appbar,
      @NonNull ImageView ivBack, @NonNull MaterialButton llSave, @NonNull RecyclerView rlLanguange,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.adViewAdaptiveBanner = adViewAdaptiveBanner;
    this.appbar = appbar;
    this.ivBack = ivBack;
    this.llSave = llSave;
    this.rlLanguange = rlLanguange;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching, so placing the root in a container is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here. Attaching happens separately, so bind
    // always receives the inflated root.
    View root = inflater.inflate(R.layout.activity_languages, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true. The root is added before binding,
      // so a missing id throws after the root is already attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguagesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // A failed lookup breaks here with id still holding the id that failed. For example, if
    // ll_save is absent, id equals R.id.ll_save and the message ends in "id/ll_save".
    missingId: {
      id = R.id.adViewAdaptiveBanner;
      FrameLayout adViewAdaptiveBanner = ViewBindings.findChildViewById(rootView, id);
      if (adViewAdaptiveBanner == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_save;
      MaterialButton llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.rlLanguange;
      RecyclerView rlLanguange = ViewBindings.findChildViewById(rootView, id);
      if (rlLanguange == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The RelativeLayout cast is checked only after all six lookups succeed. It throws
      // ClassCastException if the root type differs.
      return new ActivityLanguagesBinding((RelativeLayout) rootView, adViewAdaptiveBanner, appbar,
          ivBack, llSave, rlLanguange, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
