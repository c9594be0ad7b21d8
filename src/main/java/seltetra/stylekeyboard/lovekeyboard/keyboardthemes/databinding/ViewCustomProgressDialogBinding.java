/*
 * Binds the view_custom_progress_dialog layout. inflate builds the view tree, bind resolves three
 * required children in a fixed order, and the constructor keeps them together with the
 * RelativeLayout root. Any lookup that fails stops the chain and becomes a NullPointerException
 * naming the missing ID.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R;

public final class ViewCustomProgressDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView iageggvie;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final TextView progressText;

  public ViewCustomProgressDialogBinding(@NonNull RelativeLayout rootLayout,
                                         @NonNull ImageView iageggvie,
                                         @NonNull LinearLayout llView,
                                         @NonNull TextView progressText) {
    this.rootLayout = rootLayout;
    this.iageggvie = iageggvie;
    this.llView = llView;
    this.progressText = progressText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ViewCustomProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, so the parent only supplies layout parameters. With
    // attachToParent true the view is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_custom_progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomProgressDialogBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the first view that was
    // not found.
    int id;
    missingId:
    {
      id = R.id.iageggvie;
      ImageView iageggvie = ViewBindings.findChildViewById(rootView, id);
      if (iageggvie == null) {
        // Leaving the labeled block skips the remaining lookups. For example, if iageggvie exists
        // but llView does not, id is R.id.llView and progress_text is never searched.
        break missingId;
      }

      id = R.id.llView;
      LinearLayout llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.progress_text;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ViewCustomProgressDialogBinding((RelativeLayout) rootView, iageggvie, llView, progressText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
