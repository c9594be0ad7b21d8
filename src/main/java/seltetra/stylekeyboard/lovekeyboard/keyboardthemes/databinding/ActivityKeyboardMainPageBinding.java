/*
 * Gives typed access to the views of the activity_keyboard_main_page layout, so callers need no id
 * lookups of their own. Both inflate overloads build the layout and pass its root to bind. bind
 * can also be called directly on a view tree that already exists. It finds all eighteen child ids
 * and only then calls the constructor. The constructor just stores what it is handed, so after a
 * successful bind every field is set once and is non-null. An absent id ends binding with a
 * NullPointerException that names the id, and no partly filled binding is returned.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R;

/**
 * ViewBinding requires only getRoot, which this class meets by returning the stored top-level
 * RelativeLayout.
 */
public final class ActivityKeyboardMainPageBinding implements ViewBinding {
  /**
   * The top-level view of the layout. bind casts whatever view it is given to RelativeLayout, so
   * the layout's root element must be of that type.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ShimmerFrameLayout anim;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialButton btnFont;

  @NonNull
  public final MaterialButton btnLang;

  @NonNull
  public final MaterialButton btnPhotoKB;

  @NonNull
  public final MaterialButton btnSetting;

  @NonNull
  public final MaterialButton btnStore;

  @NonNull
  public final MaterialButton btnTheme;

  @NonNull
  public final FrameLayout fmAdptive;

  @NonNull
  public final FrameLayout fmInline;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llDummy;

  @NonNull
  public final LinearLayout llReal;

  @NonNull
  public final RelativeLayout rlChangeTheme;

  @NonNull
  public final RelativeLayout rlKeyboardStore;

  @NonNull
  public final RelativeLayout rlLanguange;

  @NonNull
  public final RelativeLayout rlSelteTra;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Each argument goes straight into its final field with no checks. Pass views from one inflated
   * tree, as bind does, so the fields stay consistent with getRoot.
   */
  public ActivityKeyboardMainPageBinding(@NonNull RelativeLayout rootView,
      @NonNull ShimmerFrameLayout anim, @NonNull AppBarLayout appbar,
      @NonNull MaterialButton btnFont, @NonNull MaterialButton btnLang,
      @NonNull MaterialButton btnPhotoKB, @NonNull MaterialButton btnSetting,
      @NonNull MaterialButton btnStore, @NonNull MaterialButton btnTheme,
      @NonNull FrameLayout fmAdptive, @NonNull FrameLayout fmInline, @NonNull ImageView ivBack,
      @NonNull LinearLayout llDummy, @NonNull LinearLayout llReal,
      @NonNull RelativeLayout rlChangeTheme, @NonNull RelativeLayout rlKeyboardStore,
      @NonNull RelativeLayout rlLanguange, @NonNull RelativeLayout rlSelteTra,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.anim = anim;
    this.appbar = appbar;
    this.btnFont = btnFont;
    this.btnLang = btnLang;
    this.btnPhotoKB = btnPhotoKB;
    this.btnSetting = btnSetting;
    this.btnStore = btnStore;
    this.btnTheme = btnTheme;
    this.fmAdptive = fmAdptive;
    this.fmInline = fmInline;
    this.ivBack = ivBack;
    this.llDummy = llDummy;
    this.llReal = llReal;
    this.rlChangeTheme = rlChangeTheme;
    this.rlKeyboardStore = rlKeyboardStore;
    this.rlLanguange = rlLanguange;
    this.rlSelteTra = rlSelteTra;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the stored root each time and never creates a new view.
    return rootView;
  }

  @NonNull
  public static ActivityKeyboardMainPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach. The root gets no layout params from a container, and the
    // caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKeyboardMainPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params for the root. Attaching is done below,
    // so bind gets the inflated root and not the parent, which LayoutInflater returns when it
    // attaches itself.
    View root = inflater.inflate(R.layout.activity_keyboard_main_page, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true, because parent is used here
      // without a check.
      parent.addView(root);
    }
    // Binding runs after attaching. If an id is missing, the exception is thrown only after the
    // view is already inside the parent.
    return bind(root);
  }

  /**
   * Finds the children in the same order as the constructor's arguments and stops at the first one
   * that is absent.
   */
  @NonNull
  public static ActivityKeyboardMainPageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // Any failed lookup breaks past the constructor call to the error path below. A successful
    // pass leaves through the return inside the block, so the code after the block runs only on a
    // break.
    missingId: {
      // id is reassigned before each lookup, so at a break it holds the id that failed. For
      // example, if anim and appbar are found but btnFont is not, id equals R.id.btnFont when
      // control reaches the error path.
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

      id = R.id.btnFont;
      MaterialButton btnFont = ViewBindings.findChildViewById(rootView, id);
      if (btnFont == null) {
        break missingId;
      }

      id = R.id.btnLang;
      MaterialButton btnLang = ViewBindings.findChildViewById(rootView, id);
      if (btnLang == null) {
        break missingId;
      }

      id = R.id.btnPhotoKB;
      MaterialButton btnPhotoKB = ViewBindings.findChildViewById(rootView, id);
      if (btnPhotoKB == null) {
        break missingId;
      }

      id = R.id.btnSetting;
      MaterialButton btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.btnStore;
      MaterialButton btnStore = ViewBindings.findChildViewById(rootView, id);
      if (btnStore == null) {
        break missingId;
      }

      id = R.id.btnTheme;
      MaterialButton btnTheme = ViewBindings.findChildViewById(rootView, id);
      if (btnTheme == null) {
        break missingId;
      }

      id = R.id.fmAdptive;
      FrameLayout fmAdptive = ViewBindings.findChildViewById(rootView, id);
      if (fmAdptive == null) {
        break missingId;
      }

      id = R.id.fmInline;
      FrameLayout fmInline = ViewBindings.findChildViewById(rootView, id);
      if (fmInline == null) {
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

      id = R.id.llReal;
      LinearLayout llReal = ViewBindings.findChildViewById(rootView, id);
      if (llReal == null) {
        break missingId;
      }

      id = R.id.rlChangeTheme;
      RelativeLayout rlChangeTheme = ViewBindings.findChildViewById(rootView, id);
      if (rlChangeTheme == null) {
        break missingId;
      }

      id = R.id.rlKeyboardStore;
      RelativeLayout rlKeyboardStore = ViewBindings.findChildViewById(rootView, id);
      if (rlKeyboardStore == null) {
        break missingId;
      }

      id = R.id.rlLanguange;
      RelativeLayout rlLanguange = ViewBindings.findChildViewById(rootView, id);
      if (rlLanguange == null) {
        break missingId;
      }

      id = R.id.rlSelteTra;
      RelativeLayout rlSelteTra = ViewBindings.findChildViewById(rootView, id);
      if (rlSelteTra == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout. That check
      // happens only after all eighteen child lookups have succeeded.
      return new ActivityKeyboardMainPageBinding((RelativeLayout) rootView, anim, appbar, btnFont,
          btnLang, btnPhotoKB, btnSetting, btnStore, btnTheme, fmAdptive, fmInline, ivBack,
          llDummy, llReal, rlChangeTheme, rlKeyboardStore, rlLanguange, rlSelteTra, toolbar);
    }
    // getResourceName turns the numeric id into "package:type/entry" form, so in the example above
    // the message ends in "id/btnFont".
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull promise on bind's return type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
