/*
 * Gives typed, final references to the eight child views of the activity_gif_search_detail_activty
 * layout, among them a ShimmerFrameLayout, a RecyclerView and a Toolbar, under a RelativeLayout
 * root. Both inflate methods end in bind, which can also wrap an existing root. bind resolves the
 * children in a fixed order and returns a populated object only when all are present. Otherwise it
 * throws a NullPointerException whose message gives the resource name of the first id not found.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;

import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R;

public final class ActivityGifSearchDetailActivtyBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given root to RelativeLayout, so a root of another type
   * throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ShimmerFrameLayout anim;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FrameLayout fmAdaptive;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llDummy;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtcatname;

  /**
   * Assigns each view as passed, with no checks; bind is the path that guarantees every argument
   * was found.
   */
  public ActivityGifSearchDetailActivtyBinding(@NonNull RelativeLayout rootView,
      @NonNull ShimmerFrameLayout anim, @NonNull AppBarLayout appbar,
      @NonNull FrameLayout fmAdaptive, @NonNull ImageView ivBack, @NonNull LinearLayout llDummy,
      @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar,
      @NonNull TextView txtcatname) {
    this.rootView = rootView;
    this.anim = anim;
    this.appbar = appbar;
    this.fmAdaptive = fmAdaptive;
    this.ivBack = ivBack;
    this.llDummy = llDummy;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.txtcatname = txtcatname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGifSearchDetailActivtyBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGifSearchDetailActivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater, so parent only supplies layout parameters;
    // when it is true the view is added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_gif_search_detail_activty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGifSearchDetailActivtyBinding bind(@NonNull View rootView) {
    int id;
    // id is written before every lookup, so after a break it names the view that failed. Lookup
    // order decides which one when several are absent: with anim and txtcatname both missing, the
    // message names anim.
    missingId: {
      id = R.id.anim;
      ShimmerFrameLayout anim = ViewBindings.findChildViewById(rootView, id);
      if (anim == null) {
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

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llDummy;
      LinearLayout llDummy = ViewBindings.findChildViewById(rootView, id);
      if (llDummy == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtcatname;
      TextView txtcatname = ViewBindings.findChildViewById(rootView, id);
      if (txtcatname == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded.
      return new ActivityGifSearchDetailActivtyBinding((RelativeLayout) rootView, anim, appbar,
          fmAdaptive, ivBack, llDummy, recyclerView, toolbar, txtcatname);
    }
    // Only a break leads here; the id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
