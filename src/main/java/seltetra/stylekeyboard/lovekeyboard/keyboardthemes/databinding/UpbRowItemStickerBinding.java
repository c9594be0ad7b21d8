/*
 * Binds the upb_row_item_sticker layout to typed fields. inflate builds the view tree from a
 * LayoutInflater, bind finds the tv_title child and casts the root to RelativeLayout, and the
 * constructor stores the results. The same root view object is kept in both rootLayout and llMain.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R;

public final class UpbRowItemStickerBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout; // Keep a direct reference to the root
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final RelativeLayout llMain; // Reference to the root layout

    public UpbRowItemStickerBinding(@NonNull RelativeLayout rootLayout,
                                    @NonNull RelativeLayout llMain,
                                    @NonNull TextView tvTitle) {
        this.rootLayout = rootLayout;
        this.llMain = llMain;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static UpbRowItemStickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UpbRowItemStickerBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // The view is always inflated unattached, so the parent only supplies layout parameters.
        // Attaching happens separately below, so a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.upb_row_item_sticker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UpbRowItemStickerBinding bind(@NonNull View rootView) {
        // This cast throws ClassCastException if the given root is not a RelativeLayout, before
        // any child lookup runs.
        RelativeLayout rootRealtiveLayout = (RelativeLayout) rootView;

        // ID "tv_title" found in layout
        TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
        // A missing tv_title fails at once, with the full resource name of the ID in the message,
        // rather than producing a binding with a null field.
        if (tvTitle == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(R.id.tv_title));
        }

        // Pass the casted root RelativeLayout to both llMain and the final rootLayout
        return new UpbRowItemStickerBinding(rootRealtiveLayout, rootRealtiveLayout, tvTitle);
    }
}
