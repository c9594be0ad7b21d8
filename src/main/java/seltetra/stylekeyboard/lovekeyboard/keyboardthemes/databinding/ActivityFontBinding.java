/*
 * Gives typed, final references to the five child views of the activity_font layout, among them a
 * ListView and a FrameLayout, under a RelativeLayout root. inflate creates the view tree and hands
 * it to bind. bind resolves each child in a fixed order and either returns a filled object or
 * throws naming the first missing id.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R;

public final class ActivityFontBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind obtains it by casting the given root to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView BackButton;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FrameLayout fmAdaptive;

  @NonNull
  public final ListView fontlist;

  @NonNull
  public final Toolbar toolbar;

  public ActivityFontBinding(@NonNull RelativeLayout rootView, @NonNull ImageView BackButton,
      @NonNull AppBarLayout appbar, @NonNull FrameLayout fmAdaptive, @NonNull ListView fontlist,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.BackButton = BackButton;
    this.appbar = appbar;
    this.fmAdaptive = fmAdaptive;
    this.fontlist = fontlist;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFontBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; with attachToParent true the view is added by hand,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_font, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFontBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves id at the first view not found; if only
    // fontlist is absent, the exception names fontlist.
    missingId: {
      id = R.id.BackButton;
      ImageView BackButton = ViewBindings.findChildViewById(rootView, id);
      if (BackButton == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.fmAdaptive;
      FrameLayout fmAdaptive = ViewBindings.findChildViewById(rootView, id);
      if (fmAdaptive == null) {
        break missingId;
      }

      id = R.id.fontlist;
      ListView fontlist = ViewBindings.findChildViewById(rootView, id);
      if (fontlist == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityFontBinding((RelativeLayout) rootView, BackButton, appbar, fmAdaptive,
          fontlist, toolbar);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
