package seltetra.stylekeyboard.lovekeyboard.keyboardthemes;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;
import android.view.inputmethod.InputConnection;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.Map;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.adapter.TemplateAdapter;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.voiceime.VoiceRecognitionTrigger;

@SuppressLint("NewApi")
public class CopyOfSimpleIME extends InputMethodService implements KeyboardView.OnKeyboardActionListener, AccelerometerListener {
    private MyKeyboardView keyboardView;
    boolean editorActive;
    static FrameLayout containerLayout;

    private MyKeyBoard currentKeyboard;
    boolean selectionMode = false;
    private boolean autoCapitalize2 = false;
    boolean shiftPressed = false;
    boolean symbolsShown = false;
    boolean layoutMode = false;
    private RelativeLayout emojiContainer;
    private RelativeLayout searchPanel;
    GridView emojiGrid = null;
    private RelativeLayout clipboardPanel;
    RelativeLayout emojiPanel;
    boolean suggestionCommitted;
    LinearLayout candidateLayout;
    LinearLayout extraPanel;
    Drawable enterIcon;
    Drawable deleteIcon;
    Drawable spaceIcon;
    Drawable shiftIcon;
    ListView templateListView;
    TemplateAdapter templateAdapter;
    LinearLayout suggestionLayout;
    LinearLayout candidateBar;
    HorizontalListView suggestionList;
    boolean autoCapitalize = false;
    ArrayList<String> suggestions = null;
    int keyboardHeight = 0;
    String textBeforeSuggestion;
    boolean isPredictionOn = false;
    int suggestionOffset = 0;
    static ArrayList<String> templateList;
    static String templateText = "";
    static boolean keyboardEnabled = true;
    static boolean isTemplateSaved;

    boolean hasComposingWord = false;
    String composingText = "";
    private Map<Keyboard.Key, View> keyViewMap;
    ImageView bannerIcon1, bannerIcon2, bannerIcon3;
    boolean shiftLocked = false;
    public boolean tmpShowSuggestion = true;
    String currentWord = "";
    boolean shakeCommitFlag = false;



    class SearchClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            keyboardEnabled = true;
            containerLayout.setVisibility(View.GONE);
            editorActive = false;
            if (!Utils.isSearchOpen) {
                Intent searchIntent = new Intent(getApplicationContext(), SearchActivity.class);
                searchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                searchIntent.putExtra("fontflg", true);
                startActivity(searchIntent);
            }
        }
    }

    class PreviewDismissTask implements Runnable {
        @Override
        public void run() {
            keyboardView.dismissPreviewPopUp();
            keyboardView.invalidate();
        }
    }

    class CapsResetTask implements Runnable {
        @Override
        public void run() {

            if (!Utils.isCapsOn)
                return;

            if (Utils.isEnglishCharacter()) {
                resetKeyboard();
                autoCapitalize2 = false;
                Utils.tmpdeletefalg = false;
                keyboardView.setShifted(false);
                keyboardView.invalidate();
            } else {
                CopyOfSimpleIME.this.onKey(-1, new int[]{
                        -1, -1, -1, -1, -1,
                        -1, -1, -1, -1, -1, -1, -1
                });
            }
        }
    }
    class VoiceImeListener implements VoiceRecognitionTrigger.Listener {
        @Override
        public void onVoiceImeEnabledStatusChange() {
            updateVoiceState();
        }
    }
    @Override
    @SuppressLint("NewApi")
    public void onKey(int primaryCode, int[] keyCodes) {
        Utils.fisrtCharCode = primaryCode;
        final InputConnection currentInputConnection = this.getCurrentInputConnection();
        isPredictionOn = false;
        emojiContainer.removeView(emojiGrid);
        keyboardView.setVisibility(View.VISIBLE);
        if (candidateLayout.getVisibility() == View.VISIBLE) {
            candidateLayout.setVisibility(View.GONE);
        }

        if (Utils.deleteFlg) {
            keyboardView.invalidateAllKeys();
            Utils.deleteFlg = false;
            return;
        }
        switch (primaryCode) {
            case -978903: {
                Utils.wordExist = true;
                CapsOn();
                autoCapitalize2 = true;
                shiftPressed = true;
                autoCapitalize = true;
                return;
            }
            case -978902: {
                // Handle symbol options
                Utils.wordExist = true;
                symbolsShown = true;
                this.currentKeyboard = new MyKeyBoard(this, R.xml.sym_querty1, this.keyboardHeight, 1);
                this.keyboardView.setKeyboard(this.currentKeyboard);
                updateKeyIcons();
                this.keyboardView.invalidateAllKeys();
                return;
            }
            case -978901: {

                Utils.wordExist = true;
                symbolsShown = true;
                this.currentKeyboard = new MyKeyBoard(this, R.xml.sym_querty, this.keyboardHeight, 1);
                this.keyboardView.setKeyboard(this.currentKeyboard);
                updateKeyIcons();
                this.keyboardView.invalidateAllKeys();
                return;
            }
            case -6003: {
                // Handle numeric options
                symbolsShown = true;
                Utils.wordExist = true;

                if (Utils.flg_lang_change == 0) {
                    this.currentKeyboard = new MyKeyBoard(this, R.xml.numeric_querty, this.keyboardHeight, 1);
                } else if (Utils.flg_lang_change == 2) {
                    this.currentKeyboard = new MyKeyBoard(this, R.xml.layout3_numeric_querty, this.keyboardHeight, 1);
                } else if (Utils.flg_lang_change == 3) {
                    this.currentKeyboard = new MyKeyBoard(this, R.xml.right_numeric_querty, this.keyboardHeight, 1);
                } else if (Utils.flg_lang_change == 4) {
                    this.currentKeyboard = new MyKeyBoard(this, R.xml.left_numeric_querty, this.keyboardHeight, 1);
                }

                this.keyboardView.setKeyboard(this.currentKeyboard);
                updateKeyIcons();
                this.keyboardView.invalidateAllKeys();
                this.autoCapitalize2 = false;
                return;
            }
            case -6002: {

                Utils.wordExist = true;
                symbolsShown = true;
                this.currentKeyboard = new MyKeyBoard(this, R.xml.num_querty, this.keyboardHeight, 1);
                this.keyboardView.setKeyboard(this.currentKeyboard);
                updateKeyIcons();
                this.keyboardView.invalidateAllKeys();
                this.autoCapitalize2 = false;
                return;
            }
            default:
                break;
        }

        switch (primaryCode) {
            case -2831: {
                Utils.wordExist = true;
                symbolsShown = false;
                if (Utils.flg_lang_change == 0) {
                    this.currentKeyboard = new MyKeyBoard(this, defaultLayouts[Utils.CurrentLang], this.keyboardHeight, 0);
                } else if (Utils.flg_lang_change == 1) {
                    this.currentKeyboard = new MyKeyBoard(this, threeKeyLayouts[Utils.CurrentLang], this.keyboardHeight, 0);
                } else if (Utils.flg_lang_change == 2) {
                    this.currentKeyboard = new MyKeyBoard(this, gapLayouts[Utils.CurrentLang], this.keyboardHeight, 0);
                } else if (Utils.flg_lang_change == 3) {
                    this.currentKeyboard = new MyKeyBoard(this, rightLayouts[Utils.CurrentLang], this.keyboardHeight, 0);
                } else if (Utils.flg_lang_change == 4) {
                    this.currentKeyboard = new MyKeyBoard(this, leftLayouts[Utils.CurrentLang], this.keyboardHeight, 0);
                }
                this.keyboardView.setKeyboard(this.currentKeyboard);
                updateKeyIcons();
                this.keyboardView.invalidateAllKeys();
                try {
                    if (autoCapitalize) {
                        CapsOn();
                        shiftPressed = true;
                        autoCapitalize2 = true;
                    }

                    InputConnection ic = getCurrentInputConnection();
                    // Get the character before the cursor
                    CharSequence charSequence = ic.getTextBeforeCursor
                            (1, 0);
                    char charBeforeCursor = charSequence.charAt(0);
                    if (Character.isLetter(charBeforeCursor) &&
                            Character.isUpperCase(charBeforeCursor) && !autoCapitalize && Utils.isCapsOn) {

                        shiftPressed = false;
                        autoCapitalize2 = false;

                        onKey(-1, new int[]{
                                -1, -1, -1, -1, -1,
                                -1, -1, -1, -1, -1, -1, -1
                        });
                    }
                } catch (Exception ex) {
                    if (!autoCapitalize) {
                        autoCapitalize2 = true;
                        shiftPressed = false;
                        loadLayoutKeyboard();
                    }
                }
                return;
            }
            case -2830: {
                Utils.wordExist = true;
                symbolsShown = false;
                if (Utils.flg_lang_change == 0) {
                    this.currentKeyboard = new MyKeyBoard(this, defaultLayouts[Utils.CurrentLang], this.keyboardHeight, 0);
                } else if (Utils.flg_lang_change == 1) {
                    this.currentKeyboard = new MyKeyBoard(this, threeKeyLayouts[Utils.CurrentLang], this.keyboardHeight, 0);
                } else if (Utils.flg_lang_change == 2) {
                    this.currentKeyboard = new MyKeyBoard(this, gapLayouts[Utils.CurrentLang], this.keyboardHeight, 0);
                } else if (Utils.flg_lang_change == 3) {
                    this.currentKeyboard = new MyKeyBoard(this, rightLayouts[Utils.CurrentLang], this.keyboardHeight, 0);
                } else if (Utils.flg_lang_change == 4) {
                    this.currentKeyboard = new MyKeyBoard(this, leftLayouts[Utils.CurrentLang], this.keyboardHeight, 0);
                }
                this.keyboardView.setKeyboard(this.currentKeyboard);
                updateKeyIcons();
                this.keyboardView.invalidateAllKeys();
                try {
                    if (autoCapitalize) {
                        CapsOn();
                        shiftPressed = true;
                        autoCapitalize2 = true;
                    }

                    InputConnection ic = getCurrentInputConnection();
                    // Get the character before the cursor
                    CharSequence charSequence = ic.getTextBeforeCursor
                            (1, 0);
                    char charBeforeCursor = charSequence.charAt(0);
                    if (Character.isLetter(charBeforeCursor) &&
                            Character.isUpperCase(charBeforeCursor) && !autoCapitalize && Utils.isCapsOn) {

                        shiftPressed = false;
                        autoCapitalize2 = false;

                        onKey(-1, new int[]{
                                -1, -1, -1, -1, -1,
                                -1, -1, -1, -1, -1, -1, -1
                        });
                    }
                } catch (Exception ex) {
                    if (!autoCapitalize) {
                        autoCapitalize2 = true;
                        shiftPressed = false;
                        loadLayoutKeyboard();
                    }
                }
                return;
            }
            default:
                break;
        }

        switch (primaryCode) {
            case -2264: {
                try {
                    if (candidateBar.getVisibility() == View.GONE) {
                        suggestionLayout.setVisibility(View.GONE);
                        candidateBar.setVisibility(View.VISIBLE);
                    }
                    selectionMode = false;
                    this.getCurrentInputConnection().clearMetaKeyStates(5);
                    sendDownUpKeyEvents(KeyEvent.KEYCODE_DEL);

                } catch (Exception e) {
                }
                return;
            }
            case -2263: {
                try {
                    selectionMode = false;
                    this.getCurrentInputConnection().clearMetaKeyStates(5);
                    InputConnection ic = this.getCurrentInputConnection();
                    ExtractedText extractedText = ic.getExtractedText(new ExtractedTextRequest(), 0);
                    int start = extractedText.selectionStart;
                    int end = extractedText.selectionEnd;
                    int pos = Math.min(start + 5, extractedText.text.length());
                    ic.setSelection(pos, pos);
                    keyViewMap.clear();

                } catch (Exception e) {
                }
                return;
            }
            case -2262: {
                try {
                    selectionMode = false;
                    this.getCurrentInputConnection().clearMetaKeyStates(5);
                    this.getCurrentInputConnection().performContextMenuAction(android.R.id.paste);
                } catch (Exception e) {
                }
                return;
            }
            case -2261: {
                try {
                    selectionMode = false;
                    this.getCurrentInputConnection().clearMetaKeyStates(5);
                    this.getCurrentInputConnection().performContextMenuAction(android.R.id.cut);
                } catch (Exception e) {
                }
                return;
            }
            case -2260: {
                try {
                    selectionMode = false;
                    this.getCurrentInputConnection().clearMetaKeyStates(5);
                    this.getCurrentInputConnection().performContextMenuAction(android.R.id.copy);
                } catch (Exception e) {
                }
                return;
            }
            case -2259: {

                try {
                    keyViewMap.clear();
                    if (selectionMode) {
                        selectionMode = true;
                        InputConnection ic = this.getCurrentInputConnection();
                        ExtractedText extractedText = ic.getExtractedText(new
                                ExtractedTextRequest(), InputConnection.GET_EXTRACTED_TEXT_MONITOR);
                        ic.setSelection(extractedText.selectionStart, extractedText.text.length());
                    } else {
                        if (this.getCurrentInputConnection() == null) {
                            return;
                        }
                        CharSequence textAfterCursor = this.getCurrentInputConnection().getTextAfterCursor(1024, 0);
                        if (TextUtils.isEmpty(textAfterCursor)) {
                            return;
                        }
                        CharSequence textBeforeCursor;
                        int pos = 1;
                        if (1 < textAfterCursor.length()) {
                            if (textAfterCursor.charAt(1) != '\n' && textAfterCursor.charAt(1) != '\r') {
                                pos = 2;
                            }
                            if (pos > textAfterCursor.length()) {
                                pos = textAfterCursor.length();
                            }
                            textBeforeCursor = this.getCurrentInputConnection().getTextBeforeCursor(Integer.MAX_VALUE, 0);
                            if (!TextUtils.isEmpty(textBeforeCursor)) {
                                pos += textBeforeCursor.length();
                            }
                            this.getCurrentInputConnection().setSelection(pos, pos);
                        } else {
                            if (1 > textAfterCursor.length()) {
                                pos = textAfterCursor.length();
                            }
                            try {
                                textBeforeCursor = this.getCurrentInputConnection().getTextBeforeCursor(Integer.MAX_VALUE, 0);
                                if (!TextUtils.isEmpty(textBeforeCursor)) {
                                    pos += textBeforeCursor.length();
                                }
                                this.getCurrentInputConnection().setSelection(pos, pos);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } catch (Exception e) {
                }
                return;
            }
            case -2258: {
                try {

                    sendDownUpKeyEvents(KeyEvent.KEYCODE_DPAD_DOWN); /// key down
                } catch (Exception e) {
                }
                return;
            }
            case -2257: {
                try {

                    if (selectionMode) {
                        selectionMode = true;
                        String wholeText = this.getCurrentInputConnection().getTextBeforeCursor(Integer.MAX_VALUE, 0).toString();
                        int length = wholeText.length();
                        if (length > 0) {
                            this.getCurrentInputConnection().setSelection(length, 0);
                        }

                    } else {
                        // Move the cursor to the beginning of the document
                        this.getCurrentInputConnection().setSelection(0, 0);
                    }


                    keyViewMap.clear();
                } catch (Exception e) {
                }
                return;
            }
            case -2256: {
                selectionMode = false;
                this.getCurrentInputConnection().clearMetaKeyStates(5);
                clipboardPanel.setVisibility(View.GONE);
                clipboardPanel.removeAllViews();
                emojiPanel.setVisibility(View.GONE);

                try {
                    if (emojiPanel != null) {
                        emojiPanel.removeAllViews();
                    }
                } catch (Exception e) {
                }

                try {
                    extraPanel.setVisibility(View.GONE);

                    keyboardView.setVisibility(View.VISIBLE);
                    this.buildKeyboard();

                    // Iterate through keys and update their icons based on their key codes
                    for (Keyboard.Key key : this.currentKeyboard.getKeys()) {
                        int keyCode = key.codes[0];
                        switch (keyCode) {
                            case -4:
                                key.icon = enterIcon;
                                break;
                            case -5:
                                key.icon = deleteIcon;
                                break;
                            case 32:
                                key.icon = spaceIcon;
                                break;
                            case -2264:
                                key.icon = deleteIcon;
                                break;
                            case -1:
                                key.icon = shiftIcon;
                                break;
                            case -978903:
                                key.icon = shiftIcon;
                                break;
                            default:
                                break;
                        }
                    }
                    if (Utils.isEnglishCharacter()) {
                        Utils.tmpdeletefalg = false;
                    }
                    int imeOptions = getCurrentInputEditorInfo().imeOptions;
                    int action = imeOptions & (EditorInfo.IME_MASK_ACTION | EditorInfo.IME_FLAG_NO_ENTER_ACTION);
                    switch (action) {
                        case EditorInfo.IME_ACTION_GO:
                        case EditorInfo.IME_ACTION_NEXT:
                        case EditorInfo.IME_ACTION_SEARCH:
                        case EditorInfo.IME_ACTION_SEND:
                        case EditorInfo.IME_ACTION_DONE:
                            this.keyboardView.setKeyboard(this.currentKeyboard);
                            this.keyboardView.setAnimation(AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.fadein));
                            Utils.editorisOpen = false;
                            this.editorActive = false;
                            break;
                        default:
                            try {
                                // Throws when there is no text before the cursor
                                InputConnection ic = this.getCurrentInputConnection();

                                CharSequence cs = ic.getTextBeforeCursor(1, 0);
                                char c = cs.charAt(0);
                            } catch (Exception e) {
                                if (Utils.isCapsOn && tmpShowSuggestion) {
                                    shiftPressed = false;
                                    autoCapitalize2 = false;
                                    onKey(-1, new int[]{
                                            -1, -1, -1, -1,
                                            -1, -1, -1, -1, -1, -1, -1,
                                            -1
                                    });
                                }

                            }

                            this.keyboardView.setKeyboard(this.currentKeyboard);
                            this.keyboardView.setAnimation(AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.fadein));
                            Utils.editorisOpen = false;
                            this.editorActive = false;
                            return;
                    }
                } catch (Exception e) {
                }
                return;
            }
            case -2255: {
                try {
                    InputConnection ic = currentInputConnection;
                    if (ic.getTextBeforeCursor(Integer.MAX_VALUE, InputConnection.GET_TEXT_WITH_STYLES).toString().length() != ic.getExtractedText(new ExtractedTextRequest(), 0).text.toString().length()) {
                        this.sendDownUpKeyEvents(KeyEvent.KEYCODE_DPAD_RIGHT);
                    }


                } catch (Exception e) {
                }
                return;
            }
            case -2254: {

                try {
                    if (!selectionMode) {
                        selectionMode = true;
                        this.getCurrentInputConnection().sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_SHIFT_LEFT));
                    } else {
                        if (!selectionMode) {
                            return;
                        }

                        selectionMode = false;
                        keyViewMap.clear();
                        this.getCurrentInputConnection().clearMetaKeyStates(5);
                    }
                } catch (Exception e) {
                }
                return;
            }
            case -2253: {

                try {
                    if (currentInputConnection.getTextBeforeCursor(Integer.MAX_VALUE, InputConnection.GET_TEXT_WITH_STYLES).toString().length() > 0) {
                        this.sendDownUpKeyEvents(KeyEvent.KEYCODE_DPAD_LEFT);
                    }
                } catch (Exception e) {
                }
                return;
            }
            case -2252: {

                try {
                    selectionMode = false;
                    this.getCurrentInputConnection().clearMetaKeyStates(5);

                    currentInputConnection.performContextMenuAction(android.R.id.selectAll);
                    currentInputConnection.commitText("", 1);


                } catch (Exception ex) {
                }
                return;
            }
            case -2251: {
                try {
                    this.sendDownUpKeyEvents(KeyEvent.KEYCODE_DPAD_UP);
                } catch (Exception ex) {
                }
                return;
            }
            case -2250: {
                try {
                    InputConnection ic = currentInputConnection;
                    ic.setSelection(0, ic.getExtractedText(new ExtractedTextRequest(), InputConnection.GET_EXTRACTED_TEXT_MONITOR).text.length());
                } catch (Exception ex) {

                }
                return;
            }
        }

        switch (primaryCode) {
            case -1763:
                // Handle numeric options
                symbolsShown = true;
                Utils.wordExist = true;

                if (Utils.flg_lang_change == 0) {
                    this.currentKeyboard = new MyKeyBoard(this, R.xml.numeric_shift_querty, this.keyboardHeight, 1);
                } else if (Utils.flg_lang_change == 2) {
                    this.currentKeyboard = new MyKeyBoard(this, R.xml.layout3_numeric_shift_querty, this.keyboardHeight, 1);
                } else if (Utils.flg_lang_change == 3) {
                    this.currentKeyboard = new MyKeyBoard(this, R.xml.right_numeric_shift_querty, this.keyboardHeight, 1);
                } else if (Utils.flg_lang_change == 4) {
                    this.currentKeyboard = new MyKeyBoard(this, R.xml.left_numeric_shift_querty, this.keyboardHeight, 1);
                }

                this.keyboardView.setKeyboard(this.currentKeyboard);
                updateKeyIcons();
                this.keyboardView.invalidateAllKeys();
                this.autoCapitalize2 = false;
                return;
            case -1762:
                // Handle symbol options
                Utils.wordExist = true;
                symbolsShown = true;
                this.currentKeyboard = new MyKeyBoard(this, R.xml.sym_querty, this.keyboardHeight, 1);
                this.keyboardView.setKeyboard(this.currentKeyboard);
                updateKeyIcons();
                this.keyboardView.invalidateAllKeys();
                this.autoCapitalize2 = false;
                return;
        }

        switch (primaryCode) {
            case -5: {
                Utils.wordExist = true;
                if (candidateBar.getVisibility() == View.GONE) {
                    suggestionLayout.setVisibility(View.GONE);
                    suggestions = null;
                    suggestions = new ArrayList<>();
                    suggestionList.setAdapter(Utils.setSuggestionAdapter(getApplicationContext(), suggestions, suggestionOffset, suggestionList.getWidth()));
                    candidateBar.setVisibility(View.VISIBLE);
                }
                suggestionCommitted = false;


                if (suggestionCommitted) {
                    this.getCurrentInputConnection().deleteSurroundingText(this.textBeforeSuggestion.length() + 1, 0);
                    suggestionCommitted = false;
                    suggestionList.setAdapter(new ArrayAdapter<String>(getApplicationContext(), R.layout.mykeyboard));


                } else {
                    try {
                        CharSequence charSequence = currentInputConnection.getExtractedText(new ExtractedTextRequest(), 0).text;
                        if (charSequence.toString().length() >= 1) {
                            char c = currentInputConnection.getTextBeforeCursor(1, 0).charAt(0);

                            if (!hasComposingWord) {
                                shakeCommitFlag = true;
                                CharSequence characterText = getCurrentInputConnection().getTextBeforeCursor(Integer.MAX_VALUE, 0);
                                composingText = characterText.toString();
                                hasComposingWord = true;
                            }
                            if (templateAdapter != null && containerLayout.getVisibility() == View.VISIBLE) {

                                if (templateText.length() > 0) {
                                    templateListView.setVisibility(View.VISIBLE);
                                    searchPanel.setVisibility(View.GONE);
                                    templateText = templateText.substring(0, templateText.length() - 1);
                                    templateAdapter.getFilter().filter(templateText);
                                }

                            }
                            if (Character.isLetter(c)) {
                                Log.d("main", "isLetter");
                                // The character is a letter
                            } else if (Character.isISOControl(c)) {
                                Log.d("main", "isIsoCHar");
                                // The character is a control character
                            } else if (Character.isDigit(c)) {
                                Log.d("main", "isDigit");
                                // The character is a digit
                            } else if (Character.isHighSurrogate(c)) {
                                Log.d("main", "isHigh Surrigate");
                                // The character is the high surrogate part of an emoji
                            } else if (Character.isDefined(c)) {
                                Log.d("main", "isDefined");

                                // The character is a defined character
                                CharSequence beforeCursorText = currentInputConnection.getTextBeforeCursor(2, 0);
                                char characterBeforeCursor = beforeCursorText.charAt(0);

                                if (Character.isHighSurrogate(characterBeforeCursor)) {
                                    Log.d("main", "isEmoji");
                                    currentInputConnection.deleteSurroundingText(2, 0);
                                    return;
                                }

                            }

                            currentInputConnection.deleteSurroundingText(1, 0);

                            switch (getCurrentInputEditorInfo().imeOptions & (EditorInfo.IME_MASK_ACTION | EditorInfo.IME_FLAG_NO_ENTER_ACTION)) {
                                case EditorInfo.IME_ACTION_GO:
                                case EditorInfo.IME_ACTION_NEXT:
                                case EditorInfo.IME_ACTION_SEARCH:
                                case EditorInfo.IME_ACTION_SEND:
                                case EditorInfo.IME_ACTION_DONE:
                                    break;
                                default:
                                    if (!autoCapitalize && !symbolsShown) {
                                        if (Utils.isCapsOn) {
                                            ExtractedText extractedText = currentInputConnection.getExtractedText(new ExtractedTextRequest(), 0);
                                            onDeleteWhenEmpty(extractedText.text.toString(), c);
                                        }
                                    }
                                    break;
                            }
                        }
                    } catch (Exception ex) {
                        Log.d("main", "Exception deleting no char " + ex);

                    }
                }
                return;
            }
            case 66: {
                return;
            }
            case -4: {

                Utils.wordExist = true;
                if (candidateBar.getVisibility() == View.GONE) {
                    suggestionLayout.setVisibility(View.GONE);
                    suggestions = null;
                    suggestions = new ArrayList<>();
                    suggestionList.setAdapter(Utils.setSuggestionAdapter(getApplicationContext(), suggestions, suggestionOffset, suggestionList.getWidth()));
                    candidateBar.setVisibility(View.VISIBLE);
                }
                int action = getCurrentInputEditorInfo().imeOptions & (EditorInfo.IME_MASK_ACTION | EditorInfo.IME_FLAG_NO_ENTER_ACTION);
                switch (action) {
                    case EditorInfo.IME_ACTION_GO:
                        if (Utils.isSearchOpen) {
                            if (SearchActivity.SearchAct != null) {
                                SearchActivity.SearchAct.finish();
                            }
                            String searchUrl = "http://www.google.co.in/search?hl=en&ie=ISO-8859-1&q=" + Uri.encode(this.getCurrentInputConnection().getExtractedText(new ExtractedTextRequest(), 0).text.toString());
                            Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                            browserIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
                            browserIntent.setData(Uri.parse(searchUrl));
                            this.startActivity(browserIntent);
                            break;
                        }
                        currentInputConnection.performEditorAction(EditorInfo.IME_ACTION_GO);
                        break;
                    case EditorInfo.IME_ACTION_SEARCH:
                        currentInputConnection.performEditorAction(EditorInfo.IME_ACTION_SEARCH);
                        break;
                    case EditorInfo.IME_ACTION_SEND:
                        currentInputConnection.performEditorAction(EditorInfo.IME_ACTION_SEND);
                        break;
                    case EditorInfo.IME_ACTION_NEXT:
                        currentInputConnection.performEditorAction(EditorInfo.IME_ACTION_NEXT);
                        break;
                    case EditorInfo.IME_ACTION_DONE:
                        currentInputConnection.performEditorAction(EditorInfo.IME_ACTION_DONE);
                        break;
                    default:
                        currentInputConnection.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));

                        if (!autoCapitalize) {
                            if (!Utils.isCapsOn)
                                return;

                            shiftPressed = false;
                            autoCapitalize2 = true;
                            Utils.tmpdeletefalg = true;
                            currentWord = "";
                            this.loadLayoutKeyboard();


                        }
                        break;
                }
                return;
            }
        }

        switch (primaryCode) {
            case -99255:
                // Handle symbol options
                Utils.wordExist = true;
                symbolsShown = true;
                this.currentKeyboard = new MyKeyBoard(this, R.xml.sym_querty, this.keyboardHeight, 1);
                this.keyboardView.setKeyboard(this.currentKeyboard);
                updateKeyIcons();
                this.keyboardView.invalidateAllKeys();
                return;
            case -97890:
                // Handle symbol options
                Utils.wordExist = true;
                symbolsShown = true;
                this.currentKeyboard = new MyKeyBoard(this, R.xml.sym_querty1, this.keyboardHeight, 1);
                this.keyboardView.setKeyboard(this.currentKeyboard);
                updateKeyIcons();
                this.keyboardView.invalidateAllKeys();
                return;
            case -97255:
                // Handle symbol options
                Utils.wordExist = true;
                symbolsShown = true;
                this.currentKeyboard = new MyKeyBoard(this, R.xml.sym_querty3, this.keyboardHeight, 1);
                this.keyboardView.setKeyboard(this.currentKeyboard);
                updateKeyIcons();
                this.keyboardView.invalidateAllKeys();
                return;
            case -972550:
                // Handle symbol options
                Utils.wordExist = true;
                symbolsShown = true;
                this.currentKeyboard = new MyKeyBoard(this, R.xml.sym_querty3, this.keyboardHeight, 1);
                this.keyboardView.setKeyboard(this.currentKeyboard);
                updateKeyIcons();
                this.keyboardView.invalidateAllKeys();
                return;
            case -9789001:
                // Handle symbol options
                Utils.wordExist = true;
                symbolsShown = true;
                this.currentKeyboard = new MyKeyBoard(this, R.xml.sym_querty2, this.keyboardHeight, 1);
                this.keyboardView.setKeyboard(this.currentKeyboard);
                updateKeyIcons();
                this.keyboardView.invalidateAllKeys();
                return;
            case -9789020:
                // Handle symbol options
                Utils.wordExist = true;
                symbolsShown = true;
                this.currentKeyboard = new MyKeyBoard(this, R.xml.sym_querty2, this.keyboardHeight, 1);
                this.keyboardView.setKeyboard(this.currentKeyboard);
                updateKeyIcons();
                this.keyboardView.invalidateAllKeys();
                return;
        }


        switch (primaryCode) {
            case -1: {
                Utils.wordExist = true;
                if (Utils.isCapsOn) {

                    autoCapitalize = false;

                    autoCapitalize2 = !autoCapitalize2;

                    if (autoCapitalize2) {
                        loadLayoutKeyboard();
                        shiftPressed = false;
                        keyboardView.invalidateAllKeys();

                    } else {
                        resetKeyboard();

                        shiftPressed = true;
                        keyboardView.invalidateAllKeys();

                    }
                    if (Utils.isEnglishCharacter()) {
                        if (autoCapitalize2) {
                            shiftPressed = false;
                            Utils.tmpdeletefalg = true;
                        } else {
                            Utils.tmpdeletefalg = false;
                            shiftPressed = true;
                        }
                        keyboardView.setShifted(autoCapitalize2);
                        keyboardView.invalidate();
                    }

                    return;
                }

                if (shiftLocked) {
                    shiftLocked = false;
                    resetKeyboard();
                    if (Utils.isEnglishCharacter()) {
                        Utils.tmpdeletefalg = false;
                        keyboardView.setShifted(false);
                    }
                    autoCapitalize2 = false;

                    shiftPressed = true;
                    autoCapitalize = false;

                    keyboardView.invalidate();

                    keyboardView.invalidateAllKeys();

                    return;
                }
                shiftLocked = true;

                CapsOn();
                if (Utils.isEnglishCharacter()) {
                    Utils.tmpdeletefalg = true;

                    keyboardView.setShifted(true);
                }
                autoCapitalize2 = true;

                shiftPressed = true;
                autoCapitalize = true;

                keyboardView.invalidate();

                return;
            }
            case -5242: {

                if (autoCapitalize2) {
                    if (!shiftPressed) {
                        shiftPressed = true;
                        if (Utils.isCapsOn) {
                            onKey(-1, new int[]{
                                    -1, -1, -1, -1, -1,
                                    -1, -1, -1, -1, -1, -1, -1
                            });
                        }
                    }
                    currentInputConnection.commitText(".COM", 1);

                } else {
                    currentInputConnection.commitText(".com", 1);
                }
                return;
            }
            case -5000:
                keyboardEnabled = true;
                containerLayout.setVisibility(View.GONE);
                isTemplateSaved = false;

                if (layoutMode) {
                    if (emojiPanel.getVisibility() == View.VISIBLE) {
                        emojiPanel.removeAllViews();
                        emojiPanel.setVisibility(View.GONE);
                    }
                    layoutMode = false;
                    isPredictionOn = false;

                    keyboardView.setAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fadein));
                    if (Utils.editorisOpen) {

                        this.buildKeyboard();

                        // Iterate through keys and update their icons based on their key codes
                        for (Keyboard.Key key : currentKeyboard.getKeys()) {
                            int keyCode = key.codes[0];
                            switch (keyCode) {
                                case -4:
                                    key.icon = enterIcon;
                                    break;
                                case -5:
                                    key.icon = deleteIcon;
                                    break;
                                case 32:
                                    key.icon = spaceIcon;
                                    break;
                                case -2264:
                                    key.icon = deleteIcon;
                                    break;
                                case -1:
                                    key.icon = shiftIcon;
                                    break;
                                case -978903:
                                    key.icon = shiftIcon;
                                    break;
                                default:
                                    break;
                            }
                        }

                        keyboardView.setKeyboard(currentKeyboard);
                    }
                } else {
                    layoutMode = true;
                    isPredictionOn = true;


                    Utils.wordExist = true;
                    if (candidateBar.getVisibility() == View.GONE) {
                        suggestionLayout.setVisibility(View.GONE);
                        suggestions = null;
                        suggestions = new ArrayList<>();
                        suggestionList.setAdapter(Utils.setSuggestionAdapter(getApplicationContext(), suggestions, suggestionOffset, suggestionList.getWidth()));
                        candidateBar.setVisibility(View.VISIBLE);
                    }


                    if (extraPanel.getVisibility() == View.VISIBLE) {
                        extraPanel.setVisibility(View.GONE);
                    }
                    if (clipboardPanel.getVisibility() == View.VISIBLE) {
                        clipboardPanel.setVisibility(View.GONE);

                    }
                    if (emojiPanel.getVisibility() == View.VISIBLE) {
                        emojiPanel.removeAllViews();
                        emojiPanel.setVisibility(View.GONE);
                    }


                    candidateLayout.setVisibility(View.VISIBLE);
                    Utils.tmp_flg = 0;
                    showPeopleEmojis();
                    keyboardView.setVisibility(View.GONE);
                    this.emojiContainer.addView(emojiGrid);
                }
                return;

            default:
                if (isTemplateSaved) {
                    templateText = "";
                    isTemplateSaved = false;
                }
                char char_code = (char) primaryCode;
                hasComposingWord = false;
                // Check for letters
                if (Character.isLetter(char_code) && autoCapitalize2) {
                    char_code = Character.toUpperCase(char_code);
                    currentInputConnection.commitText(String.valueOf(char_code), 1);
                    if (!shiftPressed) {
                        int delay;
                        if (Utils.flg_lang_change == 1 && !autoCapitalize) {
                            delay = 800;
                        } else {
                            delay = 0;
                        }
                        shiftPressed = true;
                        new Handler().postDelayed(new CapsResetTask(), delay);
                    }
                    if (Utils.SuggestionView) {
                        if (tmpShowSuggestion) {
                            extractCurrentWord(primaryCode, currentInputConnection);
                        }
                    }
                    if (templateAdapter != null && containerLayout.getVisibility() == View.VISIBLE) {
                        templateText += char_code;
                        templateAdapter.getFilter().filter(templateText);
                    } else {
                        templateText = "";
                    }

                    return;
                }

                if (!Utils.isSwipe) {
                    currentInputConnection.commitText(String.valueOf(char_code),
                            1);

                    if (templateAdapter != null && containerLayout.getVisibility() == View.VISIBLE) {
                        templateText += char_code;
                        templateAdapter.getFilter().filter(templateText);
                    } else {
                        templateText = "";
                    }
                }

                switch (getCurrentInputEditorInfo().imeOptions & (EditorInfo.IME_MASK_ACTION | EditorInfo.IME_FLAG_NO_ENTER_ACTION)) {
                    case EditorInfo.IME_ACTION_GO:
                    case EditorInfo.IME_ACTION_NEXT:
                    case EditorInfo.IME_ACTION_SEARCH:
                    case EditorInfo.IME_ACTION_SEND:
                    case EditorInfo.IME_ACTION_DONE:
                        break;
                    default:
                        if (primaryCode == 46) {
                            if (Utils.isCapsOn) {
                                if (tmpShowSuggestion) {

                                    autoCapitalize2 = true;
                                    shiftPressed = false;
                                    Utils.tmpdeletefalg = true;
                                    loadLayoutKeyboard();
                                }
                            }
                        }
                        break;
                }

                if (Utils.SuggestionView) {
                    if (tmpShowSuggestion) {
                        extractCurrentWord(primaryCode, currentInputConnection);
                    }
                }
                if (primaryCode >= 97 && primaryCode <= 122) {
                    shiftPressed = true;
                }


                return;
        }
    }
}
