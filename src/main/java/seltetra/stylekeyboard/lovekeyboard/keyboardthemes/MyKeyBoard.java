/*
 * Keyboard subclass that scales keys to a given total height, shifts the rows to match, and maps a
 * touch point to the key containing it. Both constructors set keyHeight and keyboardHeight, then
 * call the overridden setKeyHeight, which resizes each key and moves each row below the first down
 * by keyHeight plus rowGap.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes;

import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.util.Log;

import java.util.List;

public class MyKeyBoard extends Keyboard {
    int currentY;
    int keyHeight;
    int keyboardHeight;
    int layoutMode = 0;
    int rowGap;
    int rowStride;

    public MyKeyBoard(Context context, int layoutRes, int height, int mode) {
        super(context, layoutRes);
        this.layoutMode = mode;
        this.keyboardHeight = height;
        if (this.layoutMode == 0) {
            // In mode 0, CurrentLang values 21, 37 and 44 split the height into fifths, others
            // into quarters: a height of 1000 gives keys of 200 or 250.
            if (Utils.CurrentLang == 21 || Utils.CurrentLang == 37 || Utils.CurrentLang == 44) {
                this.keyHeight = this.keyboardHeight / 5;
            } else {
                this.keyHeight = this.keyboardHeight / 4;
            }
        } else {
            this.keyHeight = this.keyboardHeight / 4;
        }
        this.rowStride = getKeyHeight() + getVerticalGap();
        setKeyHeight(this.keyHeight);
    }

    public MyKeyBoard(Context context, int xmlLayoutResId) {
        super(context, xmlLayoutResId);
        this.layoutMode = 0;
        // Without a given height, the key and keyboard heights from the XML are kept.
        this.keyHeight = getKeyHeight();
        this.keyboardHeight = super.getHeight();
        this.rowStride = getKeyHeight() + getVerticalGap();
        setKeyHeight(this.keyHeight);
    }

    @Override
    public int getHeight() {
        return this.keyboardHeight;
    }

    @Override
    protected void setKeyHeight(int rowHeight) {
        int previousY = 0;
        for (Key k : getKeys()) {
            k.height = rowHeight;
            // Keys at y 0 stay put; each rise in y starts a new row at currentY. With currentY
            // starting at 0, keyHeight 250 and rowGap 0, XML rows at y 0, 60 and 120 land at 0,
            // 250 and 500.
            if (k.y != 0) {
                if (k.y - previousY > 0) {
                    Log.d("main", "k.y: " + k.y);
                    this.currentY += this.keyHeight + this.rowGap;
                    previousY = k.y;
                }
                k.y = this.currentY;
            }
        }
        super.setKeyHeight(rowHeight);
    }

    @Override
    public int[] getNearestKeys(int x, int y) {
        List<Key> keysList = getKeys();
        Key[] keysArray = keysList.toArray(new Key[keysList.size()]);
        int i = 0;
        for (Key key : keysArray) {
            if (key.isInside(x, y)) {
                return new int[]{i};
            }
            i++;
        }
        return new int[0];
    }
}
