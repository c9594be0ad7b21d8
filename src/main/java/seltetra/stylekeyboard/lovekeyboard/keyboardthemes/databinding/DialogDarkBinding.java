/*
 * Builds a typed holder for the dialog_dark layout: its RelativeLayout root and eight child views,
 * namely an ImageButton, three AppCompatButtons, an ImageView, a LinearLayout, a RecyclerView and
 * a TextView. Both inflate overloads end in bind, which looks the children up in the order
 * bt_close, btninstall, exitbtn, imgback, laybanner, ratebtn, recappstore, txtad. The first lookup
 * that returns null stops the scan, and its id becomes the resource name in the thrown
 * NullPointerException. A caller gets either a binding with all eight views set or no binding at
 * all.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R;

public final class DialogDarkBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageButton btClose;

  @NonNull
  public final AppCompatButton btninstall;

  @NonNull
  public final AppCompatButton exitbtn;

  @NonNull
  public final ImageView imgback;

  @NonNull
  public final LinearLayout laybanner;

  @NonNull
  public final AppCompatButton ratebtn;

  @NonNull
  public final RecyclerView recappstore;

  @NonNull
  public final TextView txtad;

  /**
   * The constructor stores the views as given without checking them. Going through bind is what
   * makes sure they are non-null.
   */
  public DialogDarkBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btClose,
      @NonNull AppCompatButton btninstall, @NonNull AppCompatButton exitbtn,
      @NonNull ImageView imgback, @NonNull LinearLayout laybanner,
      @NonNull AppCompatButton ratebtn, @NonNull RecyclerView recappstore,
      @NonNull TextView txtad) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.btninstall = btninstall;
    this.exitbtn = exitbtn;
    this.imgback = imgback;
    this.laybanner = laybanner;
    this.ratebtn = ratebtn;
    this.recappstore = recappstore;
    this.txtad = txtad;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the return value is the layout's own root. With true, inflate would
    // return the parent, and bind would get the parent instead of the layout root.
    View root = inflater.inflate(R.layout.dialog_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDarkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // When a lookup fails, id is still set to the view being searched for. So the order of these
      // steps decides which id the exception names when several views are missing.
      id = R.id.bt_close;
      ImageButton btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.btninstall;
      AppCompatButton btninstall = ViewBindings.findChildViewById(rootView, id);
      if (btninstall == null) {
        break missingId;
      }

      id = R.id.exitbtn;
      AppCompatButton exitbtn = ViewBindings.findChildViewById(rootView, id);
      if (exitbtn == null) {
        break missingId;
      }

      id = R.id.imgback;
      ImageView imgback = ViewBindings.findChildViewById(rootView, id);
      if (imgback == null) {
        break missingId;
      }

      id = R.id.laybanner;
      LinearLayout laybanner = ViewBindings.findChildViewById(rootView, id);
      if (laybanner == null) {
        break missingId;
      }

      id = R.id.ratebtn;
      AppCompatButton ratebtn = ViewBindings.findChildViewById(rootView, id);
      if (ratebtn == null) {
        break missingId;
      }

      id = R.id.recappstore;
      RecyclerView recappstore = ViewBindings.findChildViewById(rootView, id);
      if (recappstore == null) {
        break missingId;
      }

      id = R.id.txtad;
      TextView txtad = ViewBindings.findChildViewById(rootView, id);
      if (txtad == null) {
        break missingId;
      }

      // This line is reached only when all eight lookups succeeded. The cast throws
      // ClassCastException if the root view is not a RelativeLayout.
      return new DialogDarkBinding((RelativeLayout) rootView, btClose, btninstall, exitbtn, imgback,
          laybanner, ratebtn, recappstore, txtad);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
