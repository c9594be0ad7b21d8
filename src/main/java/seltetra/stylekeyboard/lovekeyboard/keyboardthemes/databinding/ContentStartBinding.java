/*
 * Wraps the content_start layout, whose root is a ConstraintLayout, in a ViewBinding that exposes
 * no child views. Inflation goes through bind, which only checks the root for null and casts it,
 * so a root of another type fails with ClassCastException.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R;

public final class ContentStartBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ContentStartBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentStartBinding bind(@NonNull View rootView) {
    // With no child lookups to fail first, this is the only guard: a null root throws a
    // NullPointerException carrying the text rootView.
    Objects.requireNonNull(rootView, "rootView");

    return new ContentStartBinding((ConstraintLayout) rootView);
  }
}
