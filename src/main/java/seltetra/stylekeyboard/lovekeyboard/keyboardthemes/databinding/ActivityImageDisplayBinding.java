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

/**
 * Handles for activity_image_display. Fields are final, and bind never creates an instance with a
 * null field.
 */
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

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ProgressBar winterprogress;

    /**
     * There are two AppCompatButtons and two ImageViews, so order matters: btnSetWallpaper goes
     * before fab, and ivClose before ivImage. The first argument is the root.
     */
    public ActivityImageDisplayBinding(@NonNull RelativeLayout relativeLayout, @NonNull AppCompatButton appCompatButton, @NonNull AppCompatButton appCompatButton2, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull RelativeLayout relativeLayout2, @NonNull ProgressBar progressBar) {
        this.rootView = relativeLayout;
        this.btnSetWallpaper = appCompatButton;
        this.fab = appCompatButton2;
        this.ivClose = imageView;
        this.ivImage = imageView2;
        this.rvAction = relativeLayout2;
        this.winterprogress = progressBar;
    }

    @NonNull
    public static ActivityImageDisplayBinding bind(@NonNull View view) {
        // i follows each lookup, so the exception names the first absent id rather than reporting
        // a bare null.
        int i = R.id.btnSetWallpaper;
        AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.btnSetWallpaper);
        if (appCompatButton != null) {
            i = R.id.fab;
            AppCompatButton appCompatButton2 = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.fab);
            if (appCompatButton2 != null) {
                i = R.id.ivClose;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.ivClose);
                if (imageView != null) {
                    i = R.id.iv_image;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_image);
                    if (imageView2 != null) {
                        i = R.id.rvAction;
                        // This is rvAction, a view inside the root, not the root itself, which
                        // comes from casting view below.
                        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rvAction);
                        if (relativeLayout != null) {
                            i = R.id.winterprogress;
                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.winterprogress);
                            if (progressBar != null) {
                                // Casting view means a root that is not a RelativeLayout throws
                                // ClassCastException here.
                                return new ActivityImageDisplayBinding((RelativeLayout) view, appCompatButton, appCompatButton2, imageView, imageView2, relativeLayout, progressBar);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivityImageDisplayBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityImageDisplayBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The layout is inflated unattached and added to viewGroup only when z is true, which
        // needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.activity_image_display, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
