package seltetra.stylekeyboard.lovekeyboard.keyboardthemes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.R;

/**
 * Typed handles for activity_hot_keys: ten EditTexts ed0 to ed9 plus the surrounding layouts. All
 * fields are final and non-null.
 */
public final class ActivityHotKeysBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout bottomLayout;

    @NonNull
    public final EditText ed0;

    @NonNull
    public final EditText ed1;

    @NonNull
    public final EditText ed2;

    @NonNull
    public final EditText ed3;

    @NonNull
    public final EditText ed4;

    @NonNull
    public final EditText ed5;

    @NonNull
    public final EditText ed6;

    @NonNull
    public final EditText ed7;

    @NonNull
    public final EditText ed8;

    @NonNull
    public final EditText ed9;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout llSave;

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout topLayout;

    /**
     * Arguments are positional. The root comes first, then the bottom layout, the ten EditTexts in
     * ed0 to ed9 order, the back icon, the save row, and the top layout last. The EditTexts share
     * one type, so swapping two of them still compiles and silently fills the wrong field.
     */
    public ActivityHotKeysBinding(@NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout relativeLayout2, @NonNull EditText editText, @NonNull EditText editText2, @NonNull EditText editText3, @NonNull EditText editText4, @NonNull EditText editText5, @NonNull EditText editText6, @NonNull EditText editText7, @NonNull EditText editText8, @NonNull EditText editText9, @NonNull EditText editText10, @NonNull ImageView imageView, @NonNull LinearLayout linearLayout, @NonNull RelativeLayout relativeLayout3) {
        this.rootView = relativeLayout;
        this.bottomLayout = relativeLayout2;
        this.ed0 = editText;
        this.ed1 = editText2;
        this.ed2 = editText3;
        this.ed3 = editText4;
        this.ed4 = editText5;
        this.ed5 = editText6;
        this.ed6 = editText7;
        this.ed7 = editText8;
        this.ed8 = editText9;
        this.ed9 = editText10;
        this.ivBack = imageView;
        this.llSave = linearLayout;
        this.topLayout = relativeLayout3;
    }

    @NonNull
    public static ActivityHotKeysBinding bind(@NonNull View view) {
        // i is updated before each lookup, so the exception names the first missing view. Once one
        // lookup fails, the later ids are never checked.
        int i = R.id.bottom_layout;
        // This local is the bottom layout. relativeLayout2 below is the top layout, which goes in
        // as the last constructor argument.
        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.bottom_layout);
        if (relativeLayout != null) {
            i = R.id.ed0;
            EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.ed0);
            if (editText != null) {
                i = R.id.ed1;
                EditText editText2 = (EditText) ViewBindings.findChildViewById(view, R.id.ed1);
                if (editText2 != null) {
                    i = R.id.ed2;
                    EditText editText3 = (EditText) ViewBindings.findChildViewById(view, R.id.ed2);
                    if (editText3 != null) {
                        i = R.id.ed3;
                        EditText editText4 = (EditText) ViewBindings.findChildViewById(view, R.id.ed3);
                        if (editText4 != null) {
                            i = R.id.ed4;
                            EditText editText5 = (EditText) ViewBindings.findChildViewById(view, R.id.ed4);
                            if (editText5 != null) {
                                i = R.id.ed5;
                                EditText editText6 = (EditText) ViewBindings.findChildViewById(view, R.id.ed5);
                                if (editText6 != null) {
                                    i = R.id.ed6;
                                    EditText editText7 = (EditText) ViewBindings.findChildViewById(view, R.id.ed6);
                                    if (editText7 != null) {
                                        i = R.id.ed7;
                                        EditText editText8 = (EditText) ViewBindings.findChildViewById(view, R.id.ed7);
                                        if (editText8 != null) {
                                            i = R.id.ed8;
                                            EditText editText9 = (EditText) ViewBindings.findChildViewById(view, R.id.ed8);
                                            if (editText9 != null) {
                                                i = R.id.ed9;
                                                EditText editText10 = (EditText) ViewBindings.findChildViewById(view, R.id.ed9);
                                                if (editText10 != null) {
                                                    i = R.id.iv_back;
                                                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_back);
                                                    if (imageView != null) {
                                                        i = R.id.ll_save;
                                                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_save);
                                                        if (linearLayout != null) {
                                                            i = R.id.top_layout;
                                                            RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.top_layout);
                                                            if (relativeLayout2 != null) {
                                                                // The passed view becomes rootView by a cast, so the
                                                                // inflated layout's root must be a RelativeLayout or
                                                                // this throws ClassCastException.
                                                                return new ActivityHotKeysBinding((RelativeLayout) view, relativeLayout, editText, editText2, editText3, editText4, editText5, editText6, editText7, editText8, editText9, editText10, imageView, linearLayout, relativeLayout2);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returned null. getResourceName turns the id into its
        // package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivityHotKeysBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the root's layout_ attributes have nothing to resolve against. Callers
        // that need them should use the three-argument form.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityHotKeysBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent is passed only for layout params. Attaching happens below when z is true, and
        // a true z with a null parent throws.
        View inflate = layoutInflater.inflate(R.layout.activity_hot_keys, viewGroup, false);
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
