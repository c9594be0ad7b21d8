/*
 * Wraps an app bar whose one required child is the toolbar. bind finds the toolbar by id and fails
 * at once if it is absent, so the toolbar field is never null.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R;

public final class AppBarMainBinding implements ViewBinding {
  @NonNull
  public final AppBarLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  public AppBarMainBinding(@NonNull AppBarLayout rootView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMainBinding bind(@NonNull View rootView) {
    Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
    if (toolbar == null) {
      // The message names the missing view by its resource name rather than its raw int id.
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(R.id.toolbar));
    }
    // The root itself must be an AppBarLayout, because this cast is unchecked.
    return new AppBarMainBinding((AppBarLayout) rootView, toolbar);
  }
}
