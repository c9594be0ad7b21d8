/*
 * Builds a typed holder for the catagory_item_list_inlinead layout, made of its RelativeLayout
 * root and the FrameLayout child with id fmAdaptive. Both inflate overloads end in bind. bind
 * looks the child up under the given root, then either builds the binding or throws with the
 * missing id, so a caller gets a binding only when that child was found.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R;

public final class CatagoryItemListInlineadBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fmAdaptive;

  public CatagoryItemListInlineadBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fmAdaptive) {
    this.rootView = rootView;
    this.fmAdaptive = fmAdaptive;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatagoryItemListInlineadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatagoryItemListInlineadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, a non-null parent only supplies layout params and the view is not added
    // to it. The next line adds the view only when asked, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.catagory_item_list_inlinead, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatagoryItemListInlineadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.fmAdaptive;
      FrameLayout fmAdaptive = ViewBindings.findChildViewById(rootView, id);
      if (fmAdaptive == null) {
        break missingId;
      }

      // This line is reached only when fmAdaptive was found. The cast throws ClassCastException if
      // the root view is not a RelativeLayout.
      return new CatagoryItemListInlineadBinding((RelativeLayout) rootView, fmAdaptive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
