/*
 * Gathers the views of the keyboard layout into one object of typed, final references, so callers
 * reach each child by field instead of searching for it. The inflate methods build the view tree
 * from R.layout.keyboard, add it to a parent if asked, and then pass the root to bind. bind looks
 * up every required child by id below that root in a fixed order and hands them all to the
 * constructor. If any child is absent, bind throws an exception naming the first missing id. So
 * bind either returns a binding with every field set or fails, and the binding holds nothing but
 * the view references.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.Backgroundstore;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R;

/**
 * One final field per required view, each set once in the constructor and marked non-null. A
 * field's type follows the view's class in the layout, not its prefix: ivDelete is a LinearLayout
 * and ivKeyboard is a Button, so code that changes a view's class in the layout must change the
 * field type as well.
 */
public final class KeyboardBinding implements ViewBinding {
  /**
   * The top element of the inflated layout, typed as a RelativeLayout because bind casts the root
   * to that class. bind also uses it to reach the Resources that turn a missing id into a readable
   * name.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView iv123;

  @NonNull
  public final ImageView ivAddMsg;

  @NonNull
  public final ImageView ivBgImage;

  @NonNull
  public final ImageView ivDarkImage;

  /**
   * The iv prefix does not mean an ImageView here. The layout must declare this id as a
   * LinearLayout, or the typed lookup in bind fails.
   */
  @NonNull
  public final LinearLayout ivDelete;

  @NonNull
  public final LinearLayout ivDigit;

  @NonNull
  public final LinearLayout ivEmoji;

  @NonNull
  public final LinearLayout ivEnter;

  @NonNull
  public final LinearLayout ivGoogleSearch;

  @NonNull
  public final LinearLayout ivHomeSetting;

  @NonNull
  public final LinearLayout ivKbd;

  @NonNull
  public final Button ivKeyboard;

  @NonNull
  public final LinearLayout ivMoreSetting;

  @NonNull
  public final ImageView ivSAddLanguages;

  @NonNull
  public final LinearLayout ivSLanguage;

  @NonNull
  public final LinearLayout ivSSetting;

  @NonNull
  public final ImageView ivShowMoreSetting;

  @NonNull
  public final LinearLayout ivSpace;

  @NonNull
  public final LinearLayout ivStatus;

  @NonNull
  public final LinearLayout ivTheme;

  @NonNull
  public final LinearLayout ivVoiceSearch;

  /**
   * A view of the nested class CustomKeyboardview from Backgroundstore. The layout element with id
   * keyboard must be that class or a subclass, or the assignment in bind throws a
   * ClassCastException.
   */
  @NonNull
  public final Backgroundstore.CustomKeyboardview keyboard;

  @NonNull
  public final LinearLayout llCustomKbd;

  @NonNull
  public final LinearLayout llDefaultMsg;

  /**
   * The first of nine containers, llE1 to llE9, bound from ids ll_e1 to ll_e9. Nine TextViews,
   * tvE1 to tvE9, are bound the same way from tv_e1 to tv_e9.
   */
  @NonNull
  public final LinearLayout llE1;

  @NonNull
  public final LinearLayout llE2;

  @NonNull
  public final LinearLayout llE3;

  @NonNull
  public final LinearLayout llE4;

  @NonNull
  public final LinearLayout llE5;

  @NonNull
  public final LinearLayout llE6;

  @NonNull
  public final LinearLayout llE7;

  @NonNull
  public final LinearLayout llE8;

  @NonNull
  public final LinearLayout llE9;

  @NonNull
  public final LinearLayout llEmojiBottom;

  @NonNull
  public final LinearLayout llHotKeys;

  @NonNull
  public final LinearLayout llKeyboard;

  @NonNull
  public final LinearLayout llMoreSetting;

  @NonNull
  public final LinearLayout llSelectedLanguage;

  @NonNull
  public final LinearLayout llSetIcon;

  @NonNull
  public final LinearLayout llSetImage;

  @NonNull
  public final LinearLayout llThemes;

  /**
   * One of two ListViews. The binding only holds the reference, so the owner must set any adapter
   * or items.
   */
  @NonNull
  public final ListView lvDefaultMsg;

  @NonNull
  public final ListView lvSelectedLanguage;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final RelativeLayout relEmoji;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final TextView tvE1;

  @NonNull
  public final TextView tvE2;

  @NonNull
  public final TextView tvE3;

  @NonNull
  public final TextView tvE4;

  @NonNull
  public final TextView tvE5;

  @NonNull
  public final TextView tvE6;

  @NonNull
  public final TextView tvE7;

  @NonNull
  public final TextView tvE8;

  @NonNull
  public final TextView tvE9;

  public KeyboardBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv123,
      @NonNull ImageView ivAddMsg, @NonNull ImageView ivBgImage, @NonNull ImageView ivDarkImage,
      @NonNull LinearLayout ivDelete, @NonNull LinearLayout ivDigit, @NonNull LinearLayout ivEmoji,
      @NonNull LinearLayout ivEnter, @NonNull LinearLayout ivGoogleSearch,
      @NonNull LinearLayout ivHomeSetting, @NonNull LinearLayout ivKbd, @NonNull Button ivKeyboard,
      @NonNull LinearLayout ivMoreSetting, @NonNull ImageView ivSAddLanguages,
      @NonNull LinearLayout ivSLanguage, @NonNull LinearLayout ivSSetting,
      @NonNull ImageView ivShowMoreSetting, @NonNull LinearLayout ivSpace,
      @NonNull LinearLayout ivStatus, @NonNull LinearLayout ivTheme,
      @NonNull LinearLayout ivVoiceSearch, @NonNull Backgroundstore.CustomKeyboardview keyboard,
      @NonNull LinearLayout llCustomKbd, @NonNull LinearLayout llDefaultMsg,
      @NonNull LinearLayout llE1, @NonNull LinearLayout llE2, @NonNull LinearLayout llE3,
      @NonNull LinearLayout llE4, @NonNull LinearLayout llE5, @NonNull LinearLayout llE6,
      @NonNull LinearLayout llE7, @NonNull LinearLayout llE8, @NonNull LinearLayout llE9,
      @NonNull LinearLayout llEmojiBottom, @NonNull LinearLayout llHotKeys,
      @NonNull LinearLayout llKeyboard, @NonNull LinearLayout llMoreSetting,
      @NonNull LinearLayout llSelectedLanguage, @NonNull LinearLayout llSetIcon,
      @NonNull LinearLayout llSetImage, @NonNull LinearLayout llThemes,
      @NonNull ListView lvDefaultMsg, @NonNull ListView lvSelectedLanguage, @NonNull ViewPager pager,
      @NonNull RelativeLayout relEmoji, @NonNull LinearLayout tabLayout, @NonNull TextView tvE1,
      @NonNull TextView tvE2, @NonNull TextView tvE3, @NonNull TextView tvE4, @NonNull TextView tvE5,
      @NonNull TextView tvE6, @NonNull TextView tvE7, @NonNull TextView tvE8,
      @NonNull TextView tvE9) {
    this.rootView = rootView;
    this.iv123 = iv123;
    this.ivAddMsg = ivAddMsg;
    this.ivBgImage = ivBgImage;
    this.ivDarkImage = ivDarkImage;
    this.ivDelete = ivDelete;
    this.ivDigit = ivDigit;
    this.ivEmoji = ivEmoji;
    this.ivEnter = ivEnter;
    this.ivGoogleSearch = ivGoogleSearch;
    this.ivHomeSetting = ivHomeSetting;
    this.ivKbd = ivKbd;
    this.ivKeyboard = ivKeyboard;
    this.ivMoreSetting = ivMoreSetting;
    this.ivSAddLanguages = ivSAddLanguages;
    this.ivSLanguage = ivSLanguage;
    this.ivSSetting = ivSSetting;
    this.ivShowMoreSetting = ivShowMoreSetting;
    this.ivSpace = ivSpace;
    this.ivStatus = ivStatus;
    this.ivTheme = ivTheme;
    this.ivVoiceSearch = ivVoiceSearch;
    this.keyboard = keyboard;
    this.llCustomKbd = llCustomKbd;
    this.llDefaultMsg = llDefaultMsg;
    this.llE1 = llE1;
    this.llE2 = llE2;
    this.llE3 = llE3;
    this.llE4 = llE4;
    this.llE5 = llE5;
    this.llE6 = llE6;
    this.llE7 = llE7;
    this.llE8 = llE8;
    this.llE9 = llE9;
    this.llEmojiBottom = llEmojiBottom;
    this.llHotKeys = llHotKeys;
    this.llKeyboard = llKeyboard;
    this.llMoreSetting = llMoreSetting;
    this.llSelectedLanguage = llSelectedLanguage;
    this.llSetIcon = llSetIcon;
    this.llSetImage = llSetImage;
    this.llThemes = llThemes;
    this.lvDefaultMsg = lvDefaultMsg;
    this.lvSelectedLanguage = lvSelectedLanguage;
    this.pager = pager;
    this.relEmoji = relEmoji;
    this.tabLayout = tabLayout;
    this.tvE1 = tvE1;
    this.tvE2 = tvE2;
    this.tvE3 = tvE3;
    this.tvE4 = tvE4;
    this.tvE5 = tvE5;
    this.tvE6 = tvE6;
    this.tvE7 = tvE7;
    this.tvE8 = tvE8;
    this.tvE9 = tvE9;
  }

  /**
   * Meets the ViewBinding contract and narrows the return type to RelativeLayout, so callers get
   * the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With a null parent the inflater has no parent type
   * to build LayoutParams from, so the root's layout_ attributes take effect only once the caller
   * adds it to a container.
   */
  @NonNull
  public static KeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always passes false here, even when attachToParent is true. The parent still supplies
    // LayoutParams, but with attach set to true inflate would return the parent instead of the
    // layout's own root, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.keyboard, parent, false);
    // The caller must pass a non-null parent whenever attachToParent is true, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so the lookups cover the same inflated tree whether or not it was
    // attached.
    return bind(root);
  }

  /**
   * Each lookup goes through ViewBindings.findChildViewById. It returns null when rootView is not
   * a ViewGroup. Otherwise it searches each direct child's subtree in child order and returns the
   * first match, so the root itself is never matched. Every id is required. If the layout lacks
   * any of them, bind throws a NullPointerException and returns nothing.
   */
  @NonNull
  public static KeyboardBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    // Lookups run top to bottom, and id is reassigned just before each one. When several views are
    // missing, only the earliest in this order is reported. For example, if both iv_123 and tv_e9
    // are absent, the message names iv_123 and tv_e9 is never checked.
    missingId: {
      id = R.id.iv_123;
      // The generic return type is inferred from the local's declared type. If the view found has
      // another class, the cast inserted at this assignment throws a ClassCastException, not the
      // missing-view exception below.
      ImageView iv123 = ViewBindings.findChildViewById(rootView, id);
      if (iv123 == null) {
        break missingId;
      }

      id = R.id.iv_add_msg;
      ImageView ivAddMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivAddMsg == null) {
        break missingId;
      }

      id = R.id.iv_bg_image;
      ImageView ivBgImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBgImage == null) {
        break missingId;
      }

      id = R.id.iv_dark_image;
      ImageView ivDarkImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDarkImage == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      LinearLayout ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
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

      id = R.id.iv_enter;
      LinearLayout ivEnter = ViewBindings.findChildViewById(rootView, id);
      if (ivEnter == null) {
        break missingId;
      }

      id = R.id.iv_google_search;
      LinearLayout ivGoogleSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivGoogleSearch == null) {
        break missingId;
      }

      id = R.id.iv_home_setting;
      LinearLayout ivHomeSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeSetting == null) {
        break missingId;
      }

      id = R.id.iv_kbd;
      LinearLayout ivKbd = ViewBindings.findChildViewById(rootView, id);
      if (ivKbd == null) {
        break missingId;
      }

      // The only Button bound here. A layout change that turns this id into any other class breaks
      // the typed assignment.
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

      id = R.id.iv_s_add_languages;
      ImageView ivSAddLanguages = ViewBindings.findChildViewById(rootView, id);
      if (ivSAddLanguages == null) {
        break missingId;
      }

      id = R.id.iv_s_language;
      LinearLayout ivSLanguage = ViewBindings.findChildViewById(rootView, id);
      if (ivSLanguage == null) {
        break missingId;
      }

      id = R.id.iv_s_setting;
      LinearLayout ivSSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSSetting == null) {
        break missingId;
      }

      id = R.id.iv_show_more_setting;
      ImageView ivShowMoreSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivShowMoreSetting == null) {
        break missingId;
      }

      id = R.id.iv_space;
      LinearLayout ivSpace = ViewBindings.findChildViewById(rootView, id);
      if (ivSpace == null) {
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

      id = R.id.iv_voice_search;
      LinearLayout ivVoiceSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceSearch == null) {
        break missingId;
      }

      id = R.id.keyboard;
      // The custom keyboard view is found like any other child, with no special setup. Its
      // behavior lives in Backgroundstore, and bind only checks that the view is present and of
      // that class.
      Backgroundstore.CustomKeyboardview keyboard = ViewBindings.findChildViewById(rootView, id);
      if (keyboard == null) {
        break missingId;
      }

      id = R.id.ll_custom_kbd;
      LinearLayout llCustomKbd = ViewBindings.findChildViewById(rootView, id);
      if (llCustomKbd == null) {
        break missingId;
      }

      id = R.id.ll_default_msg;
      LinearLayout llDefaultMsg = ViewBindings.findChildViewById(rootView, id);
      if (llDefaultMsg == null) {
        break missingId;
      }

      id = R.id.ll_e1;
      LinearLayout llE1 = ViewBindings.findChildViewById(rootView, id);
      if (llE1 == null) {
        break missingId;
      }

      id = R.id.ll_e2;
      LinearLayout llE2 = ViewBindings.findChildViewById(rootView, id);
      if (llE2 == null) {
        break missingId;
      }

      id = R.id.ll_e3;
      LinearLayout llE3 = ViewBindings.findChildViewById(rootView, id);
      if (llE3 == null) {
        break missingId;
      }

      id = R.id.ll_e4;
      LinearLayout llE4 = ViewBindings.findChildViewById(rootView, id);
      if (llE4 == null) {
        break missingId;
      }

      id = R.id.ll_e5;
      LinearLayout llE5 = ViewBindings.findChildViewById(rootView, id);
      if (llE5 == null) {
        break missingId;
      }

      id = R.id.ll_e6;
      LinearLayout llE6 = ViewBindings.findChildViewById(rootView, id);
      if (llE6 == null) {
        break missingId;
      }

      id = R.id.ll_e7;
      LinearLayout llE7 = ViewBindings.findChildViewById(rootView, id);
      if (llE7 == null) {
        break missingId;
      }

      id = R.id.ll_e8;
      LinearLayout llE8 = ViewBindings.findChildViewById(rootView, id);
      if (llE8 == null) {
        break missingId;
      }

      id = R.id.ll_e9;
      LinearLayout llE9 = ViewBindings.findChildViewById(rootView, id);
      if (llE9 == null) {
        break missingId;
      }

      id = R.id.ll_emoji_bottom;
      LinearLayout llEmojiBottom = ViewBindings.findChildViewById(rootView, id);
      if (llEmojiBottom == null) {
        break missingId;
      }

      id = R.id.ll_hot_keys;
      LinearLayout llHotKeys = ViewBindings.findChildViewById(rootView, id);
      if (llHotKeys == null) {
        break missingId;
      }

      id = R.id.ll_keyboard;
      LinearLayout llKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (llKeyboard == null) {
        break missingId;
      }

      id = R.id.ll_more_setting;
      LinearLayout llMoreSetting = ViewBindings.findChildViewById(rootView, id);
      if (llMoreSetting == null) {
        break missingId;
      }

      id = R.id.ll_selected_language;
      LinearLayout llSelectedLanguage = ViewBindings.findChildViewById(rootView, id);
      if (llSelectedLanguage == null) {
        break missingId;
      }

      id = R.id.ll_set_icon;
      LinearLayout llSetIcon = ViewBindings.findChildViewById(rootView, id);
      if (llSetIcon == null) {
        break missingId;
      }

      id = R.id.ll_set_image;
      LinearLayout llSetImage = ViewBindings.findChildViewById(rootView, id);
      if (llSetImage == null) {
        break missingId;
      }

      id = R.id.ll_themes;
      LinearLayout llThemes = ViewBindings.findChildViewById(rootView, id);
      if (llThemes == null) {
        break missingId;
      }

      // Both ListViews are checked only for presence. bind never inspects their contents or
      // adapters.
      id = R.id.lv_default_msg;
      ListView lvDefaultMsg = ViewBindings.findChildViewById(rootView, id);
      if (lvDefaultMsg == null) {
        break missingId;
      }

      id = R.id.lv_selected_language;
      ListView lvSelectedLanguage = ViewBindings.findChildViewById(rootView, id);
      if (lvSelectedLanguage == null) {
        break missingId;
      }

      // The pager is an androidx ViewPager. A layout that uses another pager class with this id
      // fails at this assignment.
      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // relEmoji is a nested RelativeLayout inside the tree, separate from the root RelativeLayout
      // that bind casts at the end.
      id = R.id.rel_emoji;
      RelativeLayout relEmoji = ViewBindings.findChildViewById(rootView, id);
      if (relEmoji == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // Despite its name, tab_layout must be a plain LinearLayout in the layout for this typed
      // lookup to succeed.
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_e1;
      TextView tvE1 = ViewBindings.findChildViewById(rootView, id);
      if (tvE1 == null) {
        break missingId;
      }

      id = R.id.tv_e2;
      TextView tvE2 = ViewBindings.findChildViewById(rootView, id);
      if (tvE2 == null) {
        break missingId;
      }

      id = R.id.tv_e3;
      TextView tvE3 = ViewBindings.findChildViewById(rootView, id);
      if (tvE3 == null) {
        break missingId;
      }

      id = R.id.tv_e4;
      TextView tvE4 = ViewBindings.findChildViewById(rootView, id);
      if (tvE4 == null) {
        break missingId;
      }

      id = R.id.tv_e5;
      TextView tvE5 = ViewBindings.findChildViewById(rootView, id);
      if (tvE5 == null) {
        break missingId;
      }

      id = R.id.tv_e6;
      TextView tvE6 = ViewBindings.findChildViewById(rootView, id);
      if (tvE6 == null) {
        break missingId;
      }

      id = R.id.tv_e7;
      TextView tvE7 = ViewBindings.findChildViewById(rootView, id);
      if (tvE7 == null) {
        break missingId;
      }

      id = R.id.tv_e8;
      TextView tvE8 = ViewBindings.findChildViewById(rootView, id);
      if (tvE8 == null) {
        break missingId;
      }

      id = R.id.tv_e9;
      // The last required view. Only after this check passes is the root cast and the binding
      // built.
      TextView tvE9 = ViewBindings.findChildViewById(rootView, id);
      if (tvE9 == null) {
        break missingId;
      }

      // This root cast runs only after every lookup succeeded. A root that is not a ViewGroup
      // never gets here: the first lookup already returns null and the exception names iv_123.
      return new KeyboardBinding((RelativeLayout) rootView, iv123, ivAddMsg, ivBgImage, ivDarkImage,
          ivDelete, ivDigit, ivEmoji, ivEnter, ivGoogleSearch, ivHomeSetting, ivKbd, ivKeyboard,
          ivMoreSetting, ivSAddLanguages, ivSLanguage, ivSSetting, ivShowMoreSetting, ivSpace,
          ivStatus, ivTheme, ivVoiceSearch, keyboard, llCustomKbd, llDefaultMsg, llE1, llE2, llE3,
          llE4, llE5, llE6, llE7, llE8, llE9, llEmojiBottom, llHotKeys, llKeyboard, llMoreSetting,
          llSelectedLanguage, llSetIcon, llSetImage, llThemes, lvDefaultMsg, lvSelectedLanguage,
          pager, relEmoji, tabLayout, tvE1, tvE2, tvE3, tvE4, tvE5, tvE6, tvE7, tvE8, tvE9);
    }
    // getResourceName returns the full name in the form package:type/entry, so the message ends in
    // id/ plus the missing entry, for example id/iv_add_msg. The ids come from R, so each one
    // resolves to a name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, keeping the @NonNull promise on bind's result. The caller
    // gets the exact view to restore in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
