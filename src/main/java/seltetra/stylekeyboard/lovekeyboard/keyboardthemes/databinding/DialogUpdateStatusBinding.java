/*
 * Builds a typed holder for the dialog_update_status layout: a LinearLayout root with the EditText
 * edtStatus and the Buttons no and yes. Both inflate overloads lead into bind, which searches the
 * root for edt_status, no and yes in that order. It builds the binding only if all three are
 * found; otherwise it throws, naming the first missing id.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R;

public final class DialogUpdateStatusBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText edtStatus;

  @NonNull
  public final Button no;

  @NonNull
  public final Button yes;

  public DialogUpdateStatusBinding(@NonNull LinearLayout rootView, @NonNull EditText edtStatus,
      @NonNull Button no, @NonNull Button yes) {
    this.rootView = rootView;
    this.edtStatus = edtStatus;
    this.no = no;
    this.yes = yes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and attaching afterwards keeps the returned view as the layout root that
    // bind expects, whatever the flag.
    View root = inflater.inflate(R.layout.dialog_update_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateStatusBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups stop at the first null, so if both no and yes are absent the exception names only
    // no.
    missingId: {
      id = R.id.edt_status;
      EditText edtStatus = ViewBindings.findChildViewById(rootView, id);
      if (edtStatus == null) {
        break missingId;
      }

      id = R.id.no;
      Button no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.yes;
      Button yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // The lookup results are kept under the names no and yes, the same names as their view ids.
      return new DialogUpdateStatusBinding((LinearLayout) rootView, edtStatus, no, yes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
