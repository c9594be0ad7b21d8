/*
 * Builds a typed holder for the dialog_choose_image layout: a MaterialCardView root with two
 * LinearLayout children, llGallery and llTheme. Inflation runs through bind, which finds the
 * children in a fixed order, llGallery then llTheme. It builds the binding only when both exist;
 * otherwise it throws with the name of the first id not found.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R;

public final class DialogChooseImageBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final LinearLayout llGallery;

  @NonNull
  public final LinearLayout llTheme;

  public DialogChooseImageBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout llGallery, @NonNull LinearLayout llTheme) {
    this.rootView = rootView;
    this.llGallery = llGallery;
    this.llTheme = llTheme;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only provides layout params here. Attaching is done separately below
    // so that bind gets the inflated root; with attachToRoot true, inflate would return the parent
    // instead.
    View root = inflater.inflate(R.layout.dialog_choose_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Example: if llGallery is present but llTheme is absent, id holds R.id.llTheme when the block
    // is left, so the exception names that id.
    missingId: {
      id = R.id.llGallery;
      LinearLayout llGallery = ViewBindings.findChildViewById(rootView, id);
      if (llGallery == null) {
        break missingId;
      }

      id = R.id.llTheme;
      LinearLayout llTheme = ViewBindings.findChildViewById(rootView, id);
      if (llTheme == null) {
        break missingId;
      }

      return new DialogChooseImageBinding((MaterialCardView) rootView, llGallery, llTheme);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
