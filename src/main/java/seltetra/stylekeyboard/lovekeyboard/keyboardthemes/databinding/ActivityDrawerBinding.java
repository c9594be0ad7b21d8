/*
 * Gives typed, final references to the navigation views of the activity_drawer layout, whose root
 * is a DrawerLayout. Inflating goes through bind. bind resolves the app_bar_main child, wraps it
 * with AppBarMainBinding.bind and stores that nested binding, then resolves the six LinearLayouts
 * and the NavigationView by id. If any of them is absent it throws with the name of the first
 * missing id; otherwise it returns an object whose fields never change.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;

import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R;

public final class ActivityDrawerBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as drawerLayout.
   */
  @NonNull
  public final DrawerLayout rootView;

  /**
   * A nested binding built from the app_bar_main view, so that layout's views are reached through
   * this field rather than directly.
   */
  @NonNull
  public final AppBarMainBinding appBarMain;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout llGifN;

  @NonNull
  public final LinearLayout llMoreN;

  @NonNull
  public final LinearLayout llPolicyN;

  @NonNull
  public final LinearLayout llRateN;

  @NonNull
  public final LinearLayout llShareN;

  @NonNull
  public final LinearLayout llStartN;

  @NonNull
  public final NavigationView navView;

  public ActivityDrawerBinding(@NonNull DrawerLayout rootView,
      @NonNull AppBarMainBinding appBarMain, @NonNull DrawerLayout drawerLayout,
      @NonNull LinearLayout llGifN, @NonNull LinearLayout llMoreN,
      @NonNull LinearLayout llPolicyN, @NonNull LinearLayout llRateN,
      @NonNull LinearLayout llShareN, @NonNull LinearLayout llStartN,
      @NonNull NavigationView navView) {
    this.rootView = rootView;
    this.appBarMain = appBarMain;
    this.drawerLayout = drawerLayout;
    this.llGifN = llGifN;
    this.llMoreN = llMoreN;
    this.llPolicyN = llPolicyN;
    this.llRateN = llRateN;
    this.llShareN = llShareN;
    this.llStartN = llStartN;
    this.navView = navView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the view is added to parent below only when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrawerBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before it looks up, so the id left after a break is the first one not
    // found; with app_bar_main present but llGifN absent, the thrown message names llGifN.
    missingId: {
      id = R.id.app_bar_main;
      View appBarMain = ViewBindings.findChildViewById(rootView, id);
      if (appBarMain == null) {
        break missingId;
      }
      // Called only once the app_bar_main view is known to be non-null.
      AppBarMainBinding binding_appBarMain = AppBarMainBinding.bind(appBarMain);

      // The root itself serves as drawerLayout instead of being looked up. This cast runs before
      // the remaining lookups, so a root that is not a DrawerLayout fails with ClassCastException
      // even when ids are missing.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.llGifN;
      LinearLayout llGifN = ViewBindings.findChildViewById(rootView, id);
      if (llGifN == null) {
        break missingId;
      }

      id = R.id.llMoreN;
      LinearLayout llMoreN = ViewBindings.findChildViewById(rootView, id);
      if (llMoreN == null) {
        break missingId;
      }

      id = R.id.llPolicyN;
      LinearLayout llPolicyN = ViewBindings.findChildViewById(rootView, id);
      if (llPolicyN == null) {
        break missingId;
      }

      id = R.id.llRateN;
      LinearLayout llRateN = ViewBindings.findChildViewById(rootView, id);
      if (llRateN == null) {
        break missingId;
      }

      id = R.id.llShareN;
      LinearLayout llShareN = ViewBindings.findChildViewById(rootView, id);
      if (llShareN == null) {
        break missingId;
      }

      id = R.id.llStartN;
      LinearLayout llStartN = ViewBindings.findChildViewById(rootView, id);
      if (llStartN == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      return new ActivityDrawerBinding((DrawerLayout) rootView, binding_appBarMain, drawerLayout,
          llGifN, llMoreN, llPolicyN, llRateN, llShareN, llStartN, navView);
    }
    // Converts the numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
