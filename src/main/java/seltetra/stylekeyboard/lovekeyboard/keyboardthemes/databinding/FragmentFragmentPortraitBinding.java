/*
 * Holds typed references to the views of the fragment_fragment_portrait layout, whose root is a
 * NestedScrollView, so callers reach each view through a final field instead of repeated lookups.
 * Both inflate overloads build the view tree with a LayoutInflater and pass its root to bind. bind
 * finds each required child by resource id in a fixed order and hands them all to the constructor.
 * If any lookup comes back null, bind throws, naming the first id that failed, so a binding it
 * returns has every field set.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sdsmdg.harjot.crollerTest.Croller;
import com.warkiz.widget.IndicatorSeekBar;

import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R;

/**
 * Implements ViewBinding so generic code can reach the layout root through getRoot without knowing
 * the concrete binding type.
 */
public final class FragmentFragmentPortraitBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; bind passes the same cast root for
   * scrollview as well, so the two fields always refer to one view.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ImageView customizebg;

  @NonNull
  public final RoundedImageView fntcolor;

  /**
   * The four GridView fields are each found by their own id (grid_asdf, grid_num, grid_qwer,
   * grid_zxc); nothing in this class sets adapters or data on them.
   */
  @NonNull
  public final GridView gridAsdf;

  @NonNull
  public final GridView gridNum;

  @NonNull
  public final GridView gridQwer;

  @NonNull
  public final GridView gridZxc;

  @NonNull
  public final ImageView iv123;

  @NonNull
  public final LinearLayout ivBgColor;

  @NonNull
  public final CardView ivChangeImage;

  @NonNull
  public final LinearLayout ivDigit;

  @NonNull
  public final LinearLayout ivEmoji;

  /**
   * ivK1 through ivK7 come from ids iv_k1 to iv_k7 and are looked up by bind in that numeric
   * order, which decides which one is reported first if several are absent.
   */
  @NonNull
  public final ImageView ivK1;

  @NonNull
  public final ImageView ivK2;

  @NonNull
  public final ImageView ivK3;

  @NonNull
  public final ImageView ivK4;

  @NonNull
  public final ImageView ivK5;

  @NonNull
  public final ImageView ivK6;

  @NonNull
  public final ImageView ivK7;

  @NonNull
  public final ImageView ivKbdBg;

  @NonNull
  public final ImageView ivKbdDarkBg;

  @NonNull
  public final LinearLayout ivKeyColor;

  @NonNull
  public final LinearLayout ivKeyIcon;

  @NonNull
  public final Button ivKeyboard;

  @NonNull
  public final LinearLayout ivMoreSetting;

  @NonNull
  public final LinearLayout ivStatus;

  @NonNull
  public final LinearLayout ivTheme;

  @NonNull
  public final RoundedImageView keycolorshown;

  @NonNull
  public final LinearLayout llChangeIcon;

  @NonNull
  public final LinearLayout llChnageBg;

  @NonNull
  public final LinearLayout llChnageBgColor;

  @NonNull
  public final LinearLayout llFontColor;

  @NonNull
  public final LinearLayout llHorizontalView;

  @NonNull
  public final RelativeLayout relDemoKeyboard;

  @NonNull
  public final CardView relDemoKeyboard2;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final RelativeLayout rl3;

  @NonNull
  public final RelativeLayout rl4;

  @NonNull
  public final RelativeLayout rl6;

  @NonNull
  public final RelativeLayout rl7;

  /**
   * sbDarkBg and sbopocity are typed as the library classes Croller and IndicatorSeekBar, so the
   * views with ids sb_dark_bg and sbopocity must be instances of those classes or bind fails with
   * ClassCastException at their assignment.
   */
  @NonNull
  public final Croller sbDarkBg;

  @NonNull
  public final IndicatorSeekBar sbopocity;

  /**
   * Not found by a child lookup: bind fills it with the root view itself, so it is always the same
   * object as rootView.
   */
  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvK1;

  @NonNull
  public final TextView tvK2;

  @NonNull
  public final TextView tvK3;

  public FragmentFragmentPortraitBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView customizebg, @NonNull RoundedImageView fntcolor,
      @NonNull GridView gridAsdf, @NonNull GridView gridNum, @NonNull GridView gridQwer,
      @NonNull GridView gridZxc, @NonNull ImageView iv123, @NonNull LinearLayout ivBgColor,
      @NonNull CardView ivChangeImage, @NonNull LinearLayout ivDigit, @NonNull LinearLayout ivEmoji,
      @NonNull ImageView ivK1, @NonNull ImageView ivK2, @NonNull ImageView ivK3,
      @NonNull ImageView ivK4, @NonNull ImageView ivK5, @NonNull ImageView ivK6,
      @NonNull ImageView ivK7, @NonNull ImageView ivKbdBg, @NonNull ImageView ivKbdDarkBg,
      @NonNull LinearLayout ivKeyColor, @NonNull LinearLayout ivKeyIcon, @NonNull Button ivKeyboard,
      @NonNull LinearLayout ivMoreSetting, @NonNull LinearLayout ivStatus,
      @NonNull LinearLayout ivTheme, @NonNull RoundedImageView keycolorshown,
      @NonNull LinearLayout llChangeIcon, @NonNull LinearLayout llChnageBg,
      @NonNull LinearLayout llChnageBgColor, @NonNull LinearLayout llFontColor,
      @NonNull LinearLayout llHorizontalView, @NonNull RelativeLayout relDemoKeyboard,
      @NonNull CardView relDemoKeyboard2, @NonNull RelativeLayout rl1, @NonNull RelativeLayout rl2,
      @NonNull RelativeLayout rl3, @NonNull RelativeLayout rl4, @NonNull RelativeLayout rl6,
      @NonNull RelativeLayout rl7, @NonNull Croller sbDarkBg, @NonNull IndicatorSeekBar sbopocity,
      @NonNull NestedScrollView scrollview, @NonNull TextView tvEmpty, @NonNull TextView tvK1,
      @NonNull TextView tvK2, @NonNull TextView tvK3) {
    this.rootView = rootView;
    this.customizebg = customizebg;
    this.fntcolor = fntcolor;
    this.gridAsdf = gridAsdf;
    this.gridNum = gridNum;
    this.gridQwer = gridQwer;
    this.gridZxc = gridZxc;
    this.iv123 = iv123;
    this.ivBgColor = ivBgColor;
    this.ivChangeImage = ivChangeImage;
    this.ivDigit = ivDigit;
    this.ivEmoji = ivEmoji;
    this.ivK1 = ivK1;
    this.ivK2 = ivK2;
    this.ivK3 = ivK3;
    this.ivK4 = ivK4;
    this.ivK5 = ivK5;
    this.ivK6 = ivK6;
    this.ivK7 = ivK7;
    this.ivKbdBg = ivKbdBg;
    this.ivKbdDarkBg = ivKbdDarkBg;
    this.ivKeyColor = ivKeyColor;
    this.ivKeyIcon = ivKeyIcon;
    this.ivKeyboard = ivKeyboard;
    this.ivMoreSetting = ivMoreSetting;
    this.ivStatus = ivStatus;
    this.ivTheme = ivTheme;
    this.keycolorshown = keycolorshown;
    this.llChangeIcon = llChangeIcon;
    this.llChnageBg = llChnageBg;
    this.llChnageBgColor = llChnageBgColor;
    this.llFontColor = llFontColor;
    this.llHorizontalView = llHorizontalView;
    this.relDemoKeyboard = relDemoKeyboard;
    this.relDemoKeyboard2 = relDemoKeyboard2;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rl3 = rl3;
    this.rl4 = rl4;
    this.rl6 = rl6;
    this.rl7 = rl7;
    this.sbDarkBg = sbDarkBg;
    this.sbopocity = sbopocity;
    this.scrollview = scrollview;
    this.tvEmpty = tvEmpty;
    this.tvK1 = tvK1;
    this.tvK2 = tvK2;
    this.tvK3 = tvK3;
  }

  /**
   * Returns the stored root typed as NestedScrollView rather than plain View, so callers need no
   * cast to use scroll-specific methods.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no container to produce layout
   * params and the view is attached nowhere; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentFragmentPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFragmentPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can generate the root's layout params, with
    // attachToRoot always false; with true the inflater would return the parent instead of the
    // layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.fragment_fragment_portrait, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly and a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach and on the same root either way, so a layout missing a
    // required id surfaces as an exception from bind out of both inflate overloads.
    return bind(root);
  }

  /**
   * Checks the required ids in declaration order, writing each id into the shared local before its
   * lookup so a failure leaves that id behind. The labeled block lets every null check jump to the
   * single error path after it instead of repeating the throw. Success returns from inside the
   * block, so reaching the code after it always means one lookup failed.
   */
  @NonNull
  public static FragmentFragmentPortraitBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the error path after it can still read the last id
    // tried.
    int id;
    missingId: {
      id = R.id.customizebg;
      // findChildViewById searches the views below rootView and returns null when none has the id;
      // its result is cast to the local's declared type, so a view of another class under this id
      // throws ClassCastException instead of taking the break.
      ImageView customizebg = ViewBindings.findChildViewById(rootView, id);
      if (customizebg == null) {
        break missingId;
      }

      id = R.id.fntcolor;
      RoundedImageView fntcolor = ViewBindings.findChildViewById(rootView, id);
      if (fntcolor == null) {
        break missingId;
      }

      id = R.id.grid_asdf;
      GridView gridAsdf = ViewBindings.findChildViewById(rootView, id);
      if (gridAsdf == null) {
        break missingId;
      }

      id = R.id.grid_num;
      GridView gridNum = ViewBindings.findChildViewById(rootView, id);
      if (gridNum == null) {
        break missingId;
      }

      id = R.id.grid_qwer;
      GridView gridQwer = ViewBindings.findChildViewById(rootView, id);
      if (gridQwer == null) {
        break missingId;
      }

      id = R.id.grid_zxc;
      GridView gridZxc = ViewBindings.findChildViewById(rootView, id);
      if (gridZxc == null) {
        break missingId;
      }

      id = R.id.iv_123;
      ImageView iv123 = ViewBindings.findChildViewById(rootView, id);
      if (iv123 == null) {
        break missingId;
      }

      id = R.id.iv_bg_color;
      LinearLayout ivBgColor = ViewBindings.findChildViewById(rootView, id);
      if (ivBgColor == null) {
        break missingId;
      }

      // ivChangeImage is required to be a CardView while most neighbouring iv fields are
      // LinearLayouts or ImageViews; the type comes from the declared local, not from the id.
      id = R.id.iv_change_image;
      CardView ivChangeImage = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeImage == null) {
        break missingId;
      }

      id = R.id.iv_digit;
      LinearLayout ivDigit = ViewBindings.findChildViewById(rootView, id);
      if (ivDigit == null) {
        break missingId;
      }

      id = R.id.iv_emoji;
      LinearLayout ivEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoji == null) {
        break missingId;
      }

      id = R.id.iv_k1;
      ImageView ivK1 = ViewBindings.findChildViewById(rootView, id);
      if (ivK1 == null) {
        break missingId;
      }

      id = R.id.iv_k2;
      ImageView ivK2 = ViewBindings.findChildViewById(rootView, id);
      if (ivK2 == null) {
        break missingId;
      }

      // Worked case: if every earlier id is present but iv_k3 is absent, id still holds R.id.iv_k3
      // when this break fires, and the exception message names iv_k3.
      id = R.id.iv_k3;
      ImageView ivK3 = ViewBindings.findChildViewById(rootView, id);
      if (ivK3 == null) {
        break missingId;
      }

      id = R.id.iv_k4;
      ImageView ivK4 = ViewBindings.findChildViewById(rootView, id);
      if (ivK4 == null) {
        break missingId;
      }

      id = R.id.iv_k5;
      ImageView ivK5 = ViewBindings.findChildViewById(rootView, id);
      if (ivK5 == null) {
        break missingId;
      }

      id = R.id.iv_k6;
      ImageView ivK6 = ViewBindings.findChildViewById(rootView, id);
      if (ivK6 == null) {
        break missingId;
      }

      id = R.id.iv_k7;
      ImageView ivK7 = ViewBindings.findChildViewById(rootView, id);
      if (ivK7 == null) {
        break missingId;
      }

      id = R.id.iv_kbd_bg;
      ImageView ivKbdBg = ViewBindings.findChildViewById(rootView, id);
      if (ivKbdBg == null) {
        break missingId;
      }

      id = R.id.iv_kbd_dark_bg;
      ImageView ivKbdDarkBg = ViewBindings.findChildViewById(rootView, id);
      if (ivKbdDarkBg == null) {
        break missingId;
      }

      id = R.id.iv_key_color;
      LinearLayout ivKeyColor = ViewBindings.findChildViewById(rootView, id);
      if (ivKeyColor == null) {
        break missingId;
      }

      id = R.id.iv_key_icon;
      LinearLayout ivKeyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivKeyIcon == null) {
        break missingId;
      }

      id = R.id.iv_keyboard;
      Button ivKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (ivKeyboard == null) {
        break missingId;
      }

      id = R.id.iv_more_setting;
      LinearLayout ivMoreSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreSetting == null) {
        break missingId;
      }

      id = R.id.iv_status;
      LinearLayout ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.iv_theme;
      LinearLayout ivTheme = ViewBindings.findChildViewById(rootView, id);
      if (ivTheme == null) {
        break missingId;
      }

      id = R.id.keycolorshown;
      RoundedImageView keycolorshown = ViewBindings.findChildViewById(rootView, id);
      if (keycolorshown == null) {
        break missingId;
      }

      id = R.id.llChangeIcon;
      LinearLayout llChangeIcon = ViewBindings.findChildViewById(rootView, id);
      if (llChangeIcon == null) {
        break missingId;
      }

      id = R.id.llChnageBg;
      LinearLayout llChnageBg = ViewBindings.findChildViewById(rootView, id);
      if (llChnageBg == null) {
        break missingId;
      }

      id = R.id.llChnageBgColor;
      LinearLayout llChnageBgColor = ViewBindings.findChildViewById(rootView, id);
      if (llChnageBgColor == null) {
        break missingId;
      }

      id = R.id.llFontColor;
      LinearLayout llFontColor = ViewBindings.findChildViewById(rootView, id);
      if (llFontColor == null) {
        break missingId;
      }

      id = R.id.ll_horizontal_view;
      LinearLayout llHorizontalView = ViewBindings.findChildViewById(rootView, id);
      if (llHorizontalView == null) {
        break missingId;
      }

      id = R.id.rel_demo_keyboard;
      RelativeLayout relDemoKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (relDemoKeyboard == null) {
        break missingId;
      }

      id = R.id.rel_demo_keyboard2;
      CardView relDemoKeyboard2 = ViewBindings.findChildViewById(rootView, id);
      if (relDemoKeyboard2 == null) {
        break missingId;
      }

      id = R.id.rl1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rl2;
      RelativeLayout rl2 = ViewBindings.findChildViewById(rootView, id);
      if (rl2 == null) {
        break missingId;
      }

      id = R.id.rl3;
      RelativeLayout rl3 = ViewBindings.findChildViewById(rootView, id);
      if (rl3 == null) {
        break missingId;
      }

      id = R.id.rl4;
      RelativeLayout rl4 = ViewBindings.findChildViewById(rootView, id);
      if (rl4 == null) {
        break missingId;
      }

      // The resource id is rl_6 while the field is rl6; the lookup goes by the R.id constant, so
      // renaming that id in the layout means changing this line too.
      id = R.id.rl_6;
      RelativeLayout rl6 = ViewBindings.findChildViewById(rootView, id);
      if (rl6 == null) {
        break missingId;
      }

      id = R.id.rl7;
      RelativeLayout rl7 = ViewBindings.findChildViewById(rootView, id);
      if (rl7 == null) {
        break missingId;
      }

      id = R.id.sb_dark_bg;
      Croller sbDarkBg = ViewBindings.findChildViewById(rootView, id);
      if (sbDarkBg == null) {
        break missingId;
      }

      id = R.id.sbopocity;
      IndicatorSeekBar sbopocity = ViewBindings.findChildViewById(rootView, id);
      if (sbopocity == null) {
        break missingId;
      }

      // The root is used as scrollview with no lookup or null check; the cast throws
      // ClassCastException if the layout root is not a NestedScrollView, and that happens before
      // the remaining text views are checked.
      NestedScrollView scrollview = (NestedScrollView) rootView;

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_k1;
      TextView tvK1 = ViewBindings.findChildViewById(rootView, id);
      if (tvK1 == null) {
        break missingId;
      }

      id = R.id.tv_k2;
      TextView tvK2 = ViewBindings.findChildViewById(rootView, id);
      if (tvK2 == null) {
        break missingId;
      }

      // Last required lookup; only when tv_k3 is also found does control reach the constructor
      // call below.
      id = R.id.tv_k3;
      TextView tvK3 = ViewBindings.findChildViewById(rootView, id);
      if (tvK3 == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view; the root is cast again for the
      // rootView parameter, so rootView and scrollview receive the same object.
      return new FragmentFragmentPortraitBinding((NestedScrollView) rootView, customizebg,
          fntcolor, gridAsdf, gridNum, gridQwer, gridZxc, iv123, ivBgColor, ivChangeImage, ivDigit,
          ivEmoji, ivK1, ivK2, ivK3, ivK4, ivK5, ivK6, ivK7, ivKbdBg, ivKbdDarkBg, ivKeyColor,
          ivKeyIcon, ivKeyboard, ivMoreSetting, ivStatus, ivTheme, keycolorshown, llChangeIcon,
          llChnageBg, llChnageBgColor, llFontColor, llHorizontalView, relDemoKeyboard,
          relDemoKeyboard2, rl1, rl2, rl3, rl4, rl6, rl7, sbDarkBg, sbopocity, scrollview, tvEmpty,
          tvK1, tvK2, tvK3);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, so the message
    // names the view, for example ending in id/tv_k3, rather than showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException; callers see it from bind and from both inflate overloads,
    // and no binding object exists afterwards.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
