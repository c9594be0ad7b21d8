/*
 * Binds the activity_image_display layout's required children to typed final fields. These are two
 * AppCompatButton fields, two ImageView fields, a RelativeLayout and a ProgressBar. The inflate
 * overloads create the layout and pass its root to bind, which finds the six children by id before
 * calling the constructor. bind also works on a root inflated elsewhere, and getRoot hands back
 * that root.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R;

public final class ActivityImageDisplayBinding implements ViewBinding {

    @NonNull
    public final AppCompatButton btnSetWallpaper;

    @NonNull
    public final AppCompatButton fab;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final RelativeLayout rvAction;

    /**
     * Holds the view passed to bind, cast to RelativeLayout. The six child fields are all found
     * beneath it.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ProgressBar winterprogress;

    public ActivityImageDisplayBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton btnSetWallpaper, @NonNull AppCompatButton fab, @NonNull ImageView ivClose, @NonNull ImageView ivImage, @NonNull RelativeLayout rvAction, @NonNull ProgressBar winterprogress) {
        this.rootView = rootView;
        this.btnSetWallpaper = btnSetWallpaper;
        this.fab = fab;
        this.ivClose = ivClose;
        this.ivImage = ivImage;
        this.rvAction = rvAction;
        this.winterprogress = winterprogress;
    }

    @NonNull
    public static ActivityImageDisplayBinding bind(@NonNull View view) {
        // i tracks the id of the current lookup so the exception can name the first missing child.
        // If btnSetWallpaper, fab and ivClose are found but iv_image is not, i is R.id.iv_image at
        // the fall-through.
        int i = R.id.btnSetWallpaper;
        AppCompatButton btnSetWallpaper = ViewBindings.findChildViewById(view, R.id.btnSetWallpaper);
        if (btnSetWallpaper != null) {
            i = R.id.fab;
            AppCompatButton fab = ViewBindings.findChildViewById(view, R.id.fab);
            if (fab != null) {
                i = R.id.ivClose;
                ImageView ivClose = ViewBindings.findChildViewById(view, R.id.ivClose);
                if (ivClose != null) {
                    i = R.id.iv_image;
                    ImageView ivImage = ViewBindings.findChildViewById(view, R.id.iv_image);
                    if (ivImage != null) {
                        i = R.id.rvAction;
                        RelativeLayout rvAction = ViewBindings.findChildViewById(view, R.id.rvAction);
                        if (rvAction != null) {
                            i = R.id.winterprogress;
                            ProgressBar winterprogress = ViewBindings.findChildViewById(view, R.id.winterprogress);
                            if (winterprogress != null) {
                                // The root is cast only once all six children exist. A root of
                                // another type throws ClassCastException here rather than the
                                // missing-view error.
                                return new ActivityImageDisplayBinding((RelativeLayout) view, btnSetWallpaper, fab, ivClose, ivImage, rvAction, winterprogress);
                            }
                        }
                    }
                }
            }
        }
        // Any null lookup ends up here. The message is the prefix plus getResourceName(i), which
        // ends in id/iv_image for the example above.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivityImageDisplayBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // A null parent and false give a detached root with no layout params from a parent.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityImageDisplayBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and added to parent only when attachToParent is true,
        // which needs a non-null parent.
        View root = layoutInflater.inflate(R.layout.activity_image_display, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the root stored at construction, the same object on every call.
        return this.rootView;
    }
}
