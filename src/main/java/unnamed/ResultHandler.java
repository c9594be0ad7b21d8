/*
 * Forwards text to SimpleIME.input_text only when the text is non-empty and the static
 * SimpleIME.inputConnection is not null; otherwise the text is dropped.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.SimpleIME;

/**
 * Hands the text chosen on the voice screen to the editor the keyboard is typing into.
 */
public class ResultHandler {

    public void handleResult(Activity activity, String text) {
        // TextUtils.isEmpty treats null and the empty string alike.
        if (!TextUtils.isEmpty(text) && SimpleIME.inputConnection != null) {
            SimpleIME.input_text(text);
        }
    }
}
