/*
 * Gives typed, final references to the eight child views of the activity_detail_screen layout and
 * to its RelativeLayout root. Both inflate methods end in bind, and bind can also take a root that
 * already exists. bind resolves each child by id in a fixed order and builds the object only when
 * every child is found. Otherwise it throws, naming the first id it could not find.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;

import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R;

public final class ActivityDetailScreenBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given root to RelativeLayout, so a root of another type
   * fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final ImageView btnclose;

  @NonNull
  public final AppCompatButton btndownload;

  @NonNull
  public final LinearLayout layloading;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final ImageView mainimg;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtTitle;

  /**
   * Stores the views as given without checking them; bind is what ensures each one was found.
   */
  public ActivityDetailScreenBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView,
      @NonNull ImageView btnclose, @NonNull AppCompatButton btndownload,
      @NonNull LinearLayout layloading, @NonNull LinearLayout llButton,
      @NonNull ImageView mainimg, @NonNull Toolbar toolbar, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnclose = btnclose;
    this.btndownload = btndownload;
    this.layloading = layloading;
    this.llButton = llButton;
    this.mainimg = mainimg;
    this.toolbar = toolbar;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view tree with no parent and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so parent only supplies layout parameters and
    // attaching happens by hand below; with attachToParent true, a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_detail_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailScreenBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the first missing view: if adView
    // exists but btnclose does not, the block exits with id equal to R.id.btnclose.
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btnclose;
      ImageView btnclose = ViewBindings.findChildViewById(rootView, id);
      if (btnclose == null) {
        break missingId;
      }

      id = R.id.btndownload;
      AppCompatButton btndownload = ViewBindings.findChildViewById(rootView, id);
      if (btndownload == null) {
        break missingId;
      }

      id = R.id.layloading;
      LinearLayout layloading = ViewBindings.findChildViewById(rootView, id);
      if (layloading == null) {
        break missingId;
      }

      id = R.id.llButton;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.mainimg;
      ImageView mainimg = ViewBindings.findChildViewById(rootView, id);
      if (mainimg == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ActivityDetailScreenBinding((RelativeLayout) rootView, adView, btnclose,
          btndownload, layloading, llButton, mainimg, toolbar, txtTitle);
    }
    // Reached only through a break; the resource name makes the message name the view instead of a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
