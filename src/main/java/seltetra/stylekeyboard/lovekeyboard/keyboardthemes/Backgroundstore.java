/*
 * Supplies the keyboard view that draws every key itself from settings in the photo_keyboard
 * preferences, and holds back layout changes that arrive while a touch is being processed.
 * setKeyboard and onTouchEvent share the touching flag and the pending field: a layout set during
 * super.onTouchEvent is parked there and applied as soon as that call returns. onDraw rereads the
 * preferences on every frame and rebuilds the typeface only when Utils.CurrentFontStyle has
 * changed since the last draw.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.content.ContextCompat;

import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.Utils.Utils;

/**
 * Holds the keyboard view that SimpleIME shows.
 */
public class Backgroundstore {

    /**
     * Draws each key with the key image and label colour stored in photo_keyboard: key_bg and
     * text_color, or key_bg2 and text_color2 while SimpleIME's orientation is landscape. 0 means
     * unset: key_b1 and white. Labels are drawn in the font chosen on FontActivity.
     */
    public static class CustomKeyboardview extends KeyboardView {

        /**
         * One Paint reused for every label; centre alignment, set once in the constructor, makes
         * the x passed to drawText the middle of the key.
         */
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private boolean touching;
        private Keyboard pending;
        /**
         * -1 matches no font index, so the first draw always sets a typeface.
         */
        private int fontStyle = -1;

        public CustomKeyboardview(Context context, AttributeSet attrs) {
            super(context, attrs);
            paint.setTextAlign(Paint.Align.CENTER);
        }

        /**
         * SimpleIME swaps the layout in onPress, which KeyboardView calls in the middle of a touch
         * event and then goes on reading the pressed key by its index in the new layout. The swap
         * therefore waits until the event is handled; it still aborts the key, so no onKey follows.
         */
        @Override
        public void setKeyboard(Keyboard keyboard) {
            if (touching) {
                pending = keyboard;
            } else {
                super.setKeyboard(keyboard);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent me) {
            // The flag is cleared in finally, so an exception from super cannot leave later
            // setKeyboard calls parked for good.
            touching = true;
            boolean handled;
            try {
                handled = super.onTouchEvent(me);
            } finally {
                touching = false;
            }
            // Each parked call overwrites pending, so only the last layout set during the event is
            // applied.
            if (pending != null) {
                Keyboard keyboard = pending;
                pending = null;
                super.setKeyboard(keyboard);
            }
            return handled;
        }

        @Override
        public void onDraw(Canvas canvas) {
            Keyboard keyboard = getKeyboard();
            if (keyboard == null) {
                return;
            }
            SharedPreferences prefs = getContext().getSharedPreferences("photo_keyboard", Context.MODE_PRIVATE);
            // Only an orientation of 1 selects the keys ending in "2"; any other value, unset 0
            // included, reads the portrait keys.
            String suffix = prefs.getInt("orientation", 0) == 1 ? "2" : "";
            int keyBg = prefs.getInt("key_bg" + suffix, 0);
            int textColor = prefs.getInt("text_color" + suffix, 0);
            // key_bg holds a drawable resource id, so it is passed straight to getDrawable.
            Drawable keyImage = ContextCompat.getDrawable(getContext(), keyBg == 0 ? R.drawable.key_b1 : keyBg);
            paint.setColor(textColor == 0 ? Color.WHITE : textColor);
            // Loading a typeface from assets on every frame is avoided by comparing against the
            // style used last time.
            if (fontStyle != Utils.CurrentFontStyle) {
                fontStyle = Utils.CurrentFontStyle;
                paint.setTypeface(fontStyle == 0 ? Typeface.DEFAULT_BOLD
                        : Typeface.createFromAsset(getContext().getAssets(), Utils.fontFromAsset[fontStyle]));
            }
            // Each key image is inset 2 px on every side, leaving 4 px between neighbouring keys.
            int gap = 2;
            for (Keyboard.Key key : keyboard.getKeys()) {
                int left = getPaddingLeft() + key.x;
                int top = getPaddingTop() + key.y;
                keyImage.setBounds(left + gap, top + gap, left + key.width - gap, top + key.height - gap);
                keyImage.draw(canvas);
                if (key.label != null) {
                    String label = key.label.toString();
                    // Only single-character labels are upper-cased when shifted; a longer label
                    // such as "abc" keeps its case.
                    if (keyboard.isShifted() && label.length() == 1) {
                        label = label.toUpperCase();
                    }
                    // For a key 100 px high, a single character is drawn at 45 px and a longer
                    // label at 30 px.
                    paint.setTextSize(label.length() > 1 ? key.height * 0.3f : key.height * 0.45f);
                    // The baseline treats glyph height as 0.7 of the text size: with height 100
                    // and size 45, it sits at top + (100 + 31.5) / 2 = top + 65.75.
                    canvas.drawText(label, left + key.width / 2f, top + (key.height + paint.getTextSize() * 0.7f) / 2f, paint);
                }
            }
        }
    }
}
