/*
 * Gives typed access to the views of the activity_keyboard_settind layout. It covers twenty-one
 * required children, including three android.widget.Switch controls, a Lottie animation view and a
 * rounded image view. Both inflate overloads inflate the layout and then pass its root to bind.
 * bind can also run alone on a tree that was already inflated. bind finds every child before
 * building the binding, so callers never see a partly filled instance. If a lookup fails, the id
 * that was missing is reported through a NullPointerException.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R;

/**
 * Field names are camelCase even where the layout ids use underscores, so ivKeyColor is bound from
 * R.id.iv_key_color and llShareApp from R.id.ll_share_app.
 */
public final class ActivityKeyboardSettindBinding implements ViewBinding {
  /**
   * The top-level view of the layout. bind casts the view it is given to RelativeLayout, so the
   * layout's root element must match.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ShimmerFrameLayout anim;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FrameLayout fmNativeAd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RoundedImageView ivKeyColor;

  @NonNull
  public final LinearLayout keyColor;

  @NonNull
  public final LinearLayout keyIcon;

  @NonNull
  public final LinearLayout llDummy;

  @NonNull
  public final LinearLayout llModificationLayout;

  @NonNull
  public final LinearLayout llPolicy;

  @NonNull
  public final LinearLayout llRateSetting;

  @NonNull
  public final LinearLayout llReal;

  @NonNull
  public final LinearLayout llShareApp;

  /**
   * preview, sound and viberation are the framework Switch class, not an AppCompat or Material
   * variant, so they are bound only to views of that type.
   */
  @NonNull
  public final Switch preview;

  /**
   * The three rl-prefixed fields here are declared as LinearLayout. The declared type decides what
   * these fields are, whatever the prefix suggests.
   */
  @NonNull
  public final LinearLayout rlKeyPreview;

  @NonNull
  public final LinearLayout rlKeySound;

  @NonNull
  public final LinearLayout rlKeyViberation;

  @NonNull
  public final Switch sound;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Switch viberation;

  /**
   * Stores each view without checks. The argument order is the order that bind looks views up.
   */
  public ActivityKeyboardSettindBinding(@NonNull RelativeLayout rootView,
      @NonNull ShimmerFrameLayout anim, @NonNull LottieAnimationView animationView,
      @NonNull AppBarLayout appbar, @NonNull FrameLayout fmNativeAd, @NonNull ImageView ivBack,
      @NonNull RoundedImageView ivKeyColor, @NonNull LinearLayout keyColor,
      @NonNull LinearLayout keyIcon, @NonNull LinearLayout llDummy,
      @NonNull LinearLayout llModificationLayout, @NonNull LinearLayout llPolicy,
      @NonNull LinearLayout llRateSetting, @NonNull LinearLayout llReal,
      @NonNull LinearLayout llShareApp, @NonNull Switch preview,
      @NonNull LinearLayout rlKeyPreview, @NonNull LinearLayout rlKeySound,
      @NonNull LinearLayout rlKeyViberation, @NonNull Switch sound, @NonNull Toolbar toolbar,
      @NonNull Switch viberation) {
    this.rootView = rootView;
    this.anim = anim;
    this.animationView = animationView;
    this.appbar = appbar;
    this.fmNativeAd = fmNativeAd;
    this.ivBack = ivBack;
    this.ivKeyColor = ivKeyColor;
    this.keyColor = keyColor;
    this.keyIcon = keyIcon;
    this.llDummy = llDummy;
    this.llModificationLayout = llModificationLayout;
    this.llPolicy = llPolicy;
    this.llRateSetting = llRateSetting;
    this.llReal = llReal;
    this.llShareApp = llShareApp;
    this.preview = preview;
    this.rlKeyPreview = rlKeyPreview;
    this.rlKeySound = rlKeySound;
    this.rlKeyViberation = rlKeyViberation;
    this.sound = sound;
    this.toolbar = toolbar;
    this.viberation = viberation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the stored root, the same instance each time.
    return rootView;
  }

  @NonNull
  public static ActivityKeyboardSettindBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach. The caller must place the returned root in a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKeyboardSettindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so a given parent only supplies layout params. That way
    // bind receives the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.activity_keyboard_settind, parent, false);
    if (attachToParent) {
      // parent is used without a null check, so it must be non-null when attachToParent is true.
      parent.addView(root);
    }
    // Attaching comes before binding, so a missing id throws after the root has already been added
    // to parent.
    return bind(root);
  }

  /**
   * Looks up the twenty-one children one at a time, starting with anim and ending with viberation.
   * The first id that cannot be found ends the method.
   */
  @NonNull
  public static ActivityKeyboardSettindBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // id is reassigned before each lookup. For example, if every view through ivBack is found
      // but iv_key_color is not, the break leaves id equal to R.id.iv_key_color.
      id = R.id.anim;
      ShimmerFrameLayout anim = ViewBindings.findChildViewById(rootView, id);
      if (anim == null) {
        break missingId;
      }

      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.fmNativeAd;
      FrameLayout fmNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (fmNativeAd == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_key_color;
      RoundedImageView ivKeyColor = ViewBindings.findChildViewById(rootView, id);
      if (ivKeyColor == null) {
        break missingId;
      }

      id = R.id.key_color;
      LinearLayout keyColor = ViewBindings.findChildViewById(rootView, id);
      if (keyColor == null) {
        break missingId;
      }

      id = R.id.key_icon;
      LinearLayout keyIcon = ViewBindings.findChildViewById(rootView, id);
      if (keyIcon == null) {
        break missingId;
      }

      id = R.id.llDummy;
      LinearLayout llDummy = ViewBindings.findChildViewById(rootView, id);
      if (llDummy == null) {
        break missingId;
      }

      id = R.id.ll_modification_layout;
      LinearLayout llModificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (llModificationLayout == null) {
        break missingId;
      }

      id = R.id.ll_policy;
      LinearLayout llPolicy = ViewBindings.findChildViewById(rootView, id);
      if (llPolicy == null) {
        break missingId;
      }

      id = R.id.ll_rate_setting;
      LinearLayout llRateSetting = ViewBindings.findChildViewById(rootView, id);
      if (llRateSetting == null) {
        break missingId;
      }

      id = R.id.llReal;
      LinearLayout llReal = ViewBindings.findChildViewById(rootView, id);
      if (llReal == null) {
        break missingId;
      }

      id = R.id.ll_share_app;
      LinearLayout llShareApp = ViewBindings.findChildViewById(rootView, id);
      if (llShareApp == null) {
        break missingId;
      }

      id = R.id.preview;
      Switch preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.rl_key_preview;
      LinearLayout rlKeyPreview = ViewBindings.findChildViewById(rootView, id);
      if (rlKeyPreview == null) {
        break missingId;
      }

      id = R.id.rl_key_sound;
      LinearLayout rlKeySound = ViewBindings.findChildViewById(rootView, id);
      if (rlKeySound == null) {
        break missingId;
      }

      id = R.id.rl_key_viberation;
      LinearLayout rlKeyViberation = ViewBindings.findChildViewById(rootView, id);
      if (rlKeyViberation == null) {
        break missingId;
      }

      id = R.id.sound;
      Switch sound = ViewBindings.findChildViewById(rootView, id);
      if (sound == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viberation;
      Switch viberation = ViewBindings.findChildViewById(rootView, id);
      if (viberation == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block. The RelativeLayout cast is checked
      // only at this point and throws ClassCastException for any other root type.
      return new ActivityKeyboardSettindBinding((RelativeLayout) rootView, anim, animationView,
          appbar, fmNativeAd, ivBack, ivKeyColor, keyColor, keyIcon, llDummy, llModificationLayout,
          llPolicy, llRateSetting, llReal, llShareApp, preview, rlKeyPreview, rlKeySound,
          rlKeyViberation, sound, toolbar, viberation);
    }
    // Resolves the failing id to "package:type/entry" form, so in the example above the message
    // ends in "id/iv_key_color".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown only after a break, because a successful pass returns from inside the labeled block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
