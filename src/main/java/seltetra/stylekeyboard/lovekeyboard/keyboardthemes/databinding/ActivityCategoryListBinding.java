/*
 * Typed handles to the views of the activity_category_list layout. inflate builds the layout, bind
 * looks up each required child by id, and the constructor stores the results in final fields.
 * Callers reach the views through those fields and the root through getRoot. If a required child
 * is missing, bind throws instead of returning a binding that holds null views.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R;

public final class ActivityCategoryListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llProgressbar;

  @NonNull
  public final RecyclerView reccatwallist;

  @NonNull
  public final TextView txtcatname;

  public ActivityCategoryListBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull ImageView ivBack,
      @NonNull LinearLayout llProgressbar, @NonNull RecyclerView reccatwallist,
      @NonNull TextView txtcatname) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.ivBack = ivBack;
    this.llProgressbar = llProgressbar;
    this.reccatwallist = reccatwallist;
    this.txtcatname = txtcatname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToParent false, so the root gets no layout params from a
    // container; the caller has to attach getRoot itself.
    return bind(inflater.inflate(R.layout.activity_category_list, null, false));
  }

  @NonNull
  public static ActivityCategoryListBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block. Each lookup sets id before it searches, so a break leaves id holding the
    // first missing view's id for the error message after the block. For example, if ivBack is
    // absent, id stays R.id.ivBack and the later lookups are skipped.
    missingId: {
      id = R.id.adViewContainer;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }
      id = R.id.llProgressbar;
      LinearLayout llProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (llProgressbar == null) {
        break missingId;
      }
      id = R.id.reccatwallist;
      RecyclerView reccatwallist = ViewBindings.findChildViewById(rootView, id);
      if (reccatwallist == null) {
        break missingId;
      }
      id = R.id.txtcatname;
      TextView txtcatname = ViewBindings.findChildViewById(rootView, id);
      if (txtcatname == null) {
        break missingId;
      }
      // The cast is unchecked, so rootView must be the RelativeLayout root of this layout, or a
      // ClassCastException is thrown.
      return new ActivityCategoryListBinding((RelativeLayout) rootView, adViewContainer, ivBack,
          llProgressbar, reccatwallist, txtcatname);
    }
    // Reached only through a break. getResourceName turns the int id into its full resource name,
    // such as package:id/ivBack, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
