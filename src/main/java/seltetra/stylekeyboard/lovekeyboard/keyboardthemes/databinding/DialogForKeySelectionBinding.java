/*
 * Builds a typed holder for the dialog_for_key_selection layout: its RelativeLayout root and five
 * children, namely the LinearLayouts bottomLayout, llCancle and llSave, the GridView gridKeyBg and
 * the TextView tvTitle. Inflation flows into bind, which looks up the children in the order the
 * fields are declared. It either returns a binding with every field set or throws a
 * NullPointerException naming the first id it failed to find. The holder only keeps references and
 * creates no views beyond what inflation produced.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R;

public final class DialogForKeySelectionBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final GridView gridKeyBg;

  @NonNull
  public final LinearLayout llCancle;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final TextView tvTitle;

  public DialogForKeySelectionBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull GridView gridKeyBg,
      @NonNull LinearLayout llCancle, @NonNull LinearLayout llSave, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.gridKeyBg = gridKeyBg;
    this.llCancle = llCancle;
    this.llSave = llSave;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogForKeySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogForKeySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root layout params from that parent. The view
    // is added afterwards only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_for_key_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogForKeySelectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Example: with bottom_layout and grid_key_bg present but ll_cancle missing, the block is left
    // while id equals R.id.ll_cancle, and the lookups for ll_save and tv_title never run.
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.grid_key_bg;
      GridView gridKeyBg = ViewBindings.findChildViewById(rootView, id);
      if (gridKeyBg == null) {
        break missingId;
      }

      id = R.id.ll_cancle;
      LinearLayout llCancle = ViewBindings.findChildViewById(rootView, id);
      if (llCancle == null) {
        break missingId;
      }

      id = R.id.ll_save;
      LinearLayout llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All five children are non-null here, as the NonNull fields require.
      return new DialogForKeySelectionBinding((RelativeLayout) rootView, bottomLayout, gridKeyBg,
          llCancle, llSave, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
