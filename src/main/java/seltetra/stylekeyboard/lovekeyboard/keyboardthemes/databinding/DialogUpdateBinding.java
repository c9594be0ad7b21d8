/*
 * Builds a typed holder for the dialog_update layout: a LinearLayout root holding the
 * AppCompatButton btnUpdate and the TextViews txtWatchVideo, txtwar and txtwar1. Either inflate
 * overload reaches bind, which looks each child up under the root in that order. A missing child
 * ends the lookup early with a NullPointerException whose message carries the resource name of
 * that id, so a layout edit that drops or renames one of these ids fails at bind time.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R;

public final class DialogUpdateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnUpdate;

  @NonNull
  public final TextView txtWatchVideo;

  @NonNull
  public final TextView txtwar;

  @NonNull
  public final TextView txtwar1;

  public DialogUpdateBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnUpdate,
      @NonNull TextView txtWatchVideo, @NonNull TextView txtwar, @NonNull TextView txtwar1) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.txtWatchVideo = txtWatchVideo;
    this.txtwar = txtwar;
    this.txtwar1 = txtwar1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument overload reaches here with a null parent and false, so the view is inflated
    // without parent layout params and is not attached.
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Example: if only txtwar1 is missing, three lookups succeed and the fourth leaves the block
    // with id equal to R.id.txtwar1.
    missingId: {
      id = R.id.btnUpdate;
      AppCompatButton btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.txtWatchVideo;
      TextView txtWatchVideo = ViewBindings.findChildViewById(rootView, id);
      if (txtWatchVideo == null) {
        break missingId;
      }

      id = R.id.txtwar;
      TextView txtwar = ViewBindings.findChildViewById(rootView, id);
      if (txtwar == null) {
        break missingId;
      }

      id = R.id.txtwar1;
      TextView txtwar1 = ViewBindings.findChildViewById(rootView, id);
      if (txtwar1 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new DialogUpdateBinding((LinearLayout) rootView, btnUpdate, txtWatchVideo, txtwar,
          txtwar1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
