/*
 * Wraps the dialog_process layout, whose LinearLayout root has no bound children, as a
 * ViewBinding. The inflate overloads pass to bind, which requires a non-null root and casts it to
 * LinearLayout.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R;

public final class DialogProcessBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public DialogProcessBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the returned view is the layout root itself. Adding it to the parent is
    // a separate step that needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProcessBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    return new DialogProcessBinding((LinearLayout) rootView);
  }
}
