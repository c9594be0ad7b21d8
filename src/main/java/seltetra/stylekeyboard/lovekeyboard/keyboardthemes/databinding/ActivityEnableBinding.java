/*
 * Gives typed, final references to the eight child views of the activity_enable layout, including
 * a Lottie animation view and a MaterialButton, under a RelativeLayout root. The inflate methods
 * create the view tree and pass it to bind, and bind can also wrap an existing root. bind resolves
 * each child in a fixed order and returns a populated object only if all are present. Otherwise it
 * throws, naming the first missing id.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R;

public final class ActivityEnableBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the supplied root to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnEnable;

  @NonNull
  public final RelativeLayout enableKeyboard;

  @NonNull
  public final RelativeLayout gradientgbacg;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LottieAnimationView nextbtn;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtid;

  /**
   * Takes the views already resolved by bind and keeps them as they are; no null checks happen
   * here.
   */
  public ActivityEnableBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnEnable, @NonNull RelativeLayout enableKeyboard,
      @NonNull RelativeLayout gradientgbacg, @NonNull LinearLayout llButton,
      @NonNull LottieAnimationView nextbtn, @NonNull TextView tvPolicy,
      @NonNull TextView txtTitle, @NonNull TextView txtid) {
    this.rootView = rootView;
    this.btnEnable = btnEnable;
    this.enableKeyboard = enableKeyboard;
    this.gradientgbacg = gradientgbacg;
    this.llButton = llButton;
    this.nextbtn = nextbtn;
    this.tvPolicy = tvPolicy;
    this.txtTitle = txtTitle;
    this.txtid = txtid;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnableBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so a given parent only informs layout
    // parameters; the manual addView below needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_enable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnableBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break means a lookup failed, and id still holds that lookup's id
    // because each step assigns id first. Lookup order decides which view is reported: with both
    // btnEnable and txtid missing, the message names btnEnable.
    missingId: {
      id = R.id.btnEnable;
      MaterialButton btnEnable = ViewBindings.findChildViewById(rootView, id);
      if (btnEnable == null) {
        break missingId;
      }

      id = R.id.enableKeyboard;
      RelativeLayout enableKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (enableKeyboard == null) {
        break missingId;
      }

      id = R.id.gradientgbacg;
      RelativeLayout gradientgbacg = ViewBindings.findChildViewById(rootView, id);
      if (gradientgbacg == null) {
        break missingId;
      }

      id = R.id.llButton;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.nextbtn;
      LottieAnimationView nextbtn = ViewBindings.findChildViewById(rootView, id);
      if (nextbtn == null) {
        break missingId;
      }

      id = R.id.tvPolicy;
      TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtid;
      TextView txtid = ViewBindings.findChildViewById(rootView, id);
      if (txtid == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityEnableBinding((RelativeLayout) rootView, btnEnable, enableKeyboard,
          gradientgbacg, llButton, nextbtn, tvPolicy, txtTitle, txtid);
    }
    // getResourceName turns the numeric id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
