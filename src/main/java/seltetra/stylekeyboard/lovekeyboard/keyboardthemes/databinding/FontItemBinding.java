/*
 * Builds a typed holder for the font_item layout: a RelativeLayout root holding the CheckBox
 * langselection and the TextView textlang. The inflate overloads end in bind, which finds
 * langselection first and textlang second under the root. It returns the binding only when both
 * exist; otherwise it throws a NullPointerException with the missing id's resource name.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R;

public final class FontItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CheckBox langselection;

  @NonNull
  public final TextView textlang;

  public FontItemBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox langselection,
      @NonNull TextView textlang) {
    this.rootView = rootView;
    this.langselection = langselection;
    this.textlang = textlang;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FontItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FontItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. The view is attached below only if
    // attachToParent is true, so a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.font_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FontItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Example: a layout lacking textlang passes the first check and leaves the block with id equal
    // to R.id.textlang. getResourceName then turns that id into the message text.
    missingId: {
      id = R.id.langselection;
      CheckBox langselection = ViewBindings.findChildViewById(rootView, id);
      if (langselection == null) {
        break missingId;
      }

      id = R.id.textlang;
      TextView textlang = ViewBindings.findChildViewById(rootView, id);
      if (textlang == null) {
        break missingId;
      }

      return new FontItemBinding((RelativeLayout) rootView, langselection, textlang);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
