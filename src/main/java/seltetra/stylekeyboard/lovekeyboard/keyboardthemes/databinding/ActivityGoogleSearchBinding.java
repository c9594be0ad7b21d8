package seltetra.stylekeyboard.lovekeyboard.keyboardthemes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R;

/**
 * Typed handles to the views of the activity_google_search layout. Every field is set once in the
 * constructor, and bind never builds one with a null field.
 */
public final class ActivityGoogleSearchBinding implements ViewBinding {

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final Button btnSearch;

    @NonNull
    public final EditText editTextInput;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout llCustomKbd;

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    /**
     * The root layout comes first, and the other views follow in the order bind looks them up.
     */
    public ActivityGoogleSearchBinding(@NonNull RelativeLayout relativeLayout, @NonNull AppBarLayout appBarLayout, @NonNull Button button, @NonNull EditText editText, @NonNull ImageView imageView, @NonNull LinearLayout linearLayout, @NonNull Toolbar toolbar) {
        this.rootView = relativeLayout;
        this.appbar = appBarLayout;
        this.btnSearch = button;
        this.editTextInput = editText;
        this.ivBack = imageView;
        this.llCustomKbd = linearLayout;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityGoogleSearchBinding bind(@NonNull View view) {
        // i always holds the id being looked up, so the exception names the first missing view.
        // For example, a layout without btn_search fails before editTextInput is tried.
        int i = R.id.appbar;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.appbar);
        if (appBarLayout != null) {
            i = R.id.btn_search;
            Button button = (Button) ViewBindings.findChildViewById(view, R.id.btn_search);
            if (button != null) {
                i = R.id.editTextInput;
                EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.editTextInput);
                if (editText != null) {
                    i = R.id.iv_back;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_back);
                    if (imageView != null) {
                        i = R.id.ll_custom_kbd;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_custom_kbd);
                        if (linearLayout != null) {
                            i = R.id.toolbar;
                            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                            if (toolbar != null) {
                                // The root is cast rather than looked up, so a layout whose root
                                // is not a RelativeLayout fails here with ClassCastException.
                                return new ActivityGoogleSearchBinding((RelativeLayout) view, appBarLayout, button, editText, imageView, linearLayout, toolbar);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivityGoogleSearchBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityGoogleSearchBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false, so the parent only supplies layout params. Attaching happens by
        // hand below, so the inflated root, not the parent, reaches bind.
        View inflate = layoutInflater.inflate(R.layout.activity_google_search, viewGroup, false);
        if (z) {
            // If z is true and the parent is null, this throws.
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
