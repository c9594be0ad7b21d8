// Stand-in for the flask colour picker: a dialog with the initial colour and a fixed palette of swatches.
package com.flask.colorpicker.builder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.GridLayout;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorSelectedListener;

public class ColorPickerDialogBuilder {
    private static final int[] PALETTE = {
            0xFFFFFFFF, 0xFF9E9E9E, 0xFF000000, 0xFFF44336, 0xFFE91E63, 0xFF9C27B0, 0xFF3F51B5, 0xFF2196F3,
            0xFF00BCD4, 0xFF009688, 0xFF4CAF50, 0xFFCDDC39, 0xFFFFEB3B, 0xFFFF9800, 0xFF795548};

    private final Context context;
    private final int theme;
    private String title;
    private int initialColor = 0xFFFFFFFF;
    private OnColorSelectedListener onColorSelectedListener;
    private CharSequence negativeText;
    private DialogInterface.OnClickListener negativeListener;

    private ColorPickerDialogBuilder(Context context, int theme) {
        this.context = context;
        this.theme = theme;
    }

    public static ColorPickerDialogBuilder with(Context context, int theme) {
        return new ColorPickerDialogBuilder(context, theme);
    }

    public ColorPickerDialogBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public ColorPickerDialogBuilder initialColor(int initialColor) {
        this.initialColor = initialColor;
        return this;
    }

    /**
     * Ignored here, as is density below, while the library draws its colour wheel from them; this
     * stub shows a fixed grid of swatches instead.
     */
    public ColorPickerDialogBuilder wheelType(ColorPickerView.WHEEL_TYPE wheelType) {
        return this;
    }

    public ColorPickerDialogBuilder density(int density) {
        return this;
    }

    public ColorPickerDialogBuilder setOnColorSelectedListener(OnColorSelectedListener onColorSelectedListener) {
        this.onColorSelectedListener = onColorSelectedListener;
        return this;
    }

    public ColorPickerDialogBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        this.negativeText = text;
        this.negativeListener = listener;
        return this;
    }

    public AlertDialog build() {
        float density = context.getResources().getDisplayMetrics().density;
        int size = (int) (48 * density);
        int margin = (int) (6 * density);
        GridLayout grid = new GridLayout(context);
        grid.setColumnCount(4);
        grid.setPadding(margin * 2, margin * 2, margin * 2, margin * 2);
        AlertDialog.Builder builder = new AlertDialog.Builder(context, theme).setTitle(title).setView(grid);
        if (negativeText != null) {
            builder.setNegativeButton(negativeText, negativeListener);
        }
        final AlertDialog dialog = builder.create();
        int[] colors = new int[PALETTE.length + 1];
        colors[0] = initialColor;
        System.arraycopy(PALETTE, 0, colors, 1, PALETTE.length);
        for (final int color : colors) {
            GradientDrawable swatch = new GradientDrawable();
            swatch.setColor(color);
            swatch.setStroke((int) density, 0xFF808080);
            View view = new View(context);
            view.setBackground(swatch);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap reports the colour and closes the dialog at once, whereas the library
                    // reports picks on its wheel while the dialog stays open.
                    if (onColorSelectedListener != null) {
                        onColorSelectedListener.onColorSelected(color);
                    }
                    dialog.dismiss();
                }
            });
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.width = size;
            params.height = size;
            params.setMargins(margin, margin, margin, margin);
            grid.addView(view, params);
        }
        return dialog;
    }
}
