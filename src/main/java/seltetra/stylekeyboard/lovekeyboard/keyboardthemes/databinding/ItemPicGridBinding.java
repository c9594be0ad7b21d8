/*
 * Binds the item_pic_grid layout, whose root is a LinearLayout, to typed fields for its image,
 * ripple container and progress bar. inflate builds the tree and passes its root to bind. bind
 * looks the three views up by id in order and throws naming the first one absent, so a binding it
 * returns never has null fields.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.balysv.materialripple.MaterialRippleLayout;

import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R;

public final class ItemPicGridBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MaterialRippleLayout lytParent;

  @NonNull
  public final ProgressBar winterprogress;

  public ItemPicGridBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull MaterialRippleLayout lytParent, @NonNull ProgressBar winterprogress) {
    this.rootView = rootView;
    this.image = image;
    this.lytParent = lytParent;
    this.winterprogress = winterprogress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPicGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPicGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, with attachToRoot false so the layout root
    // comes back; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_pic_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPicGridBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried so the error path can name it; a layout lacking winterprogress
    // fails after image and lytParent were both found, and the message names winterprogress.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.lyt_parent;
      MaterialRippleLayout lytParent = ViewBindings.findChildViewById(rootView, id);
      if (lytParent == null) {
        break missingId;
      }

      id = R.id.winterprogress;
      ProgressBar winterprogress = ViewBindings.findChildViewById(rootView, id);
      if (winterprogress == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of another class throws ClassCastException here,
      // after all three lookups succeeded.
      return new ItemPicGridBinding((LinearLayout) rootView, image, lytParent, winterprogress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
