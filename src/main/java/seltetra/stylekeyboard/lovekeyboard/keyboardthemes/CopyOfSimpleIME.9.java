/*
 * Implements an input method service that switches among keyboard layouts, shift states and side
 * panels, and commits saved template text into the focused editor. Two static indexes in Utils
 * choose every layout: flg_lang_change picks one of five array families (0 to 4) and CurrentLang
 * picks the entry within that family, while useEmailLayout redirects the choice to the email
 * arrays. The SetKeyBoardLayout methods and SetSelectKeyBoard set the family index, persist it
 * under the "layout" preference and hide the other panels. loadLayoutKeyboard, CapsOn and
 * resetKeyboard then rebuild the keyboard from the caps, capsOn or plain arrays. Shift changes are
 * often made by sending a shift key code back through onKey, and the flags autoCapitalize,
 * autoCapitalize2, shiftPressed and Utils.isCapsOn record which state is showing.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.adapter.TemplateAdapter;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.voiceime.VoiceRecognitionTrigger;

@SuppressLint("NewApi")
public class CopyOfSimpleIME extends InputMethodService implements KeyboardView.OnKeyboardActionListener, AccelerometerListener {
    /**
     * Static handle that onTemplateItemClick uses to reach the current input connection; that
     * method calls it without a null check, so it has to hold a live service before a template is
     * inserted.
     */
    public static InputMethodService ims;
    static boolean keyboardEnabled = true;
    static ArrayList<String> templateList;
    static boolean isTemplateSaved;
    /**
     * Cleared back to "" each time a template is committed in onTemplateItemClick.
     */
    static String templateText = "";
    /**
     * Static so its visibility can be read in templateAddFunction and reset after a template is
     * inserted; it is hidden once the text is committed.
     */
    static FrameLayout containerLayout;
    private MyKeyboardView keyboardView;
    private MyKeyBoard currentKeyboard;
    private RelativeLayout emojiContainer;
    Drawable shiftOnIcon;
    Drawable spaceIcon;
    Drawable deleteIcon;
    Drawable enterIcon;

    TemplateAdapter templateAdapter;
    View inputView;
    ListView languageListView;
    ArrayList<ImageButton> imageButtons = new ArrayList<ImageButton>();
    ListView templateListView;
    LinearLayout candidateLayout;
    LinearLayout candidateBar;
    LinearLayout suggestionLayout;
    LinearLayout extraPanel;
    /**
     * Holds the "layout" key that every layout setter writes with the current value of
     * Utils.flg_lang_change.
     */
    SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;
    ImageView bannerIcon1, bannerIcon2, bannerIcon3;
    boolean langMode = false;
    /**
     * Shift flag passed to keyboardView.setShifted: onDeleteWhenEmpty sets it to true, and
     * CapsResetTask and CapsOn clear it.
     */
    private boolean autoCapitalize2 = false;
    boolean shiftPressed = false;
    boolean langListShown = false;
    boolean emailEnabled = false;
    GridView emojiGrid = null;
    /**
     * When true, loadLayoutKeyboard, resetKeyboard and CapsOn take their layouts from the
     * EmojiUtils email arrays, indexed by flg_lang_change rather than by CurrentLang.
     */
    private boolean useEmailLayout = false;
    /**
     * Passed unchanged to every MyKeyBoard constructor in this class.
     */
    int keyboardHeight = 0;
    boolean autoCapitalize = false;
    ArrayList<String> suggestions = null;
    /**
     * Passed to Utils.setSuggestionAdapter together with the list width when the suggestion list
     * is rebuilt.
     */
    int suggestionOffset = 0;
    boolean isPredictionOn = false;

    private RelativeLayout searchPanel;
    private RelativeLayout clipboardPanel;
    HorizontalListView suggestionList;
    /**
     * Attached to suggestionList in setupSuggestionViews.
     */
    AdapterView.OnItemClickListener itemClickListener = new ItemClickListener();

    /**
     * Swaps the template panel from its list to its search view, but only when an adapter exists,
     * the container is showing and the search panel is currently gone; in any other state the call
     * does nothing.
     */
    public void templateAddFunction() {

        if (templateAdapter != null) {
            if (containerLayout.getVisibility() == View.VISIBLE) {


                if (searchPanel.getVisibility() == View.GONE) {
                    searchPanel.setVisibility(View.VISIBLE);
                    templateListView.setVisibility(View.GONE);
                }


            }
        }


    }


    public void onTemplateItemClick(String text) {

        // If the candidate bar is hidden, it is shown again with a fresh empty suggestion adapter
        // sized to the list's current width, so no stale suggestions reappear.
        if (candidateBar.getVisibility() == View.GONE) {
            suggestionLayout.setVisibility(View.GONE);
            suggestions = null;
            suggestions = new ArrayList<String>();
            suggestionList.setAdapter(Utils.setSuggestionAdapter(getApplicationContext(), suggestions, suggestionOffset, suggestionList.getWidth()));
            candidateBar.setVisibility(View.VISIBLE);
        }

        keyboardEnabled = true;
        // Deletes the partial text first and commits afterwards, so the template replaces what was
        // typed. For example, if Utils.tempTemplateItem is "he" and text is "hello", two
        // characters are removed and "hello " is inserted, with the cursor placed after it.
        ims.getCurrentInputConnection().deleteSurroundingText(Utils.tempTemplateItem.length(), 0);
        ims.getCurrentInputConnection().commitText(text + " ", 1);
        // Resets the shared template state so the next template starts from empty and the
        // container is closed.
        Utils.tempTemplateItem = "";
        templateText = "";
        containerLayout.setVisibility(View.GONE);
        isTemplateSaved = false;


    }

    /**
     * Resolves a drawable resource id by name within this app's package; Resources.getIdentifier
     * returns 0 when no drawable has that name.
     */
    public int getResId(String pVariableName, Class<?> pResourcename) {
        return getResources().getIdentifier(pVariableName, "drawable", getPackageName());
    }

    /**
     * Selects layout family 0 and shows the key view in place of the extra panel, emoji grid and
     * candidate layout; unlike families 1 to 4 it sends no -2830 key code first.
     */
    public void SetKeyBoardLayout1() {
        isPredictionOn = false;
        autoCapitalize = false;
        extraPanel.setVisibility(View.GONE);
        keyboardView.setVisibility(View.VISIBLE);
        emojiContainer.removeView(emojiGrid);
        candidateLayout.setVisibility(View.GONE);
        prefsEditor = prefs.edit();
        Utils.flg_lang_change = 0;
        prefsEditor.putInt("layout", Utils.flg_lang_change);
        // Uses apply, which writes asynchronously, whereas the other layout setters use the
        // synchronous commit.
        prefsEditor.apply();
        // autoCapitalize was cleared above, so this branch runs whenever Utils.isCapsOn is true:
        // both shift flags are cleared and then a shift key code is sent through onKey.
        if (!autoCapitalize) {
            if (Utils.isCapsOn &&
                    !autoCapitalize) {
                shiftPressed = false;
                autoCapitalize2 = false;
                onKey(Keyboard.KEYCODE_SHIFT, new int[]{-1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1});
            }
        }

        // Fades the key view in after the layout change.
        keyboardView.setAnimation(AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.fadein));

    }


    /**
     * Like SetKeyBoardLayout1, but it first calls keyboardView.init() and recomputes
     * useEmailLayout.
     */
    public void SetSelectKeyBoard() {
        isPredictionOn = false;
        keyboardView.init();
        // A non-zero CurrentLang always turns email layouts off. CurrentLang 0 with emailEnabled
        // turns them on. CurrentLang 0 without emailEnabled leaves useEmailLayout at its previous
        // value.
        if (Utils.CurrentLang != 0) {
            useEmailLayout = false;
        } else if (Utils.CurrentLang == 0 && emailEnabled) {
            useEmailLayout = true;
        }
        autoCapitalize = false;
        extraPanel.setVisibility(View.GONE);
        keyboardView.setVisibility(View.VISIBLE);
        emojiContainer.removeView(emojiGrid);
        candidateLayout.setVisibility(View.GONE);
        prefsEditor = prefs.edit();
        Utils.flg_lang_change = 0;
        prefsEditor.putInt("layout", Utils.flg_lang_change);
        prefsEditor.commit();
        if (!autoCapitalize) {
            if (Utils.isCapsOn &&
                    !autoCapitalize) {
                shiftPressed = false;
                autoCapitalize2 = false;
                onKey(Keyboard.KEYCODE_SHIFT, new int[]{-1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1});
            }
        }

        keyboardView.setAnimation(AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.fadein));
    }

    /**
     * Sends key code -2830 through onKey, then selects layout family 1 and persists it; the
     * remaining steps match SetKeyBoardLayout1.
     */
    public void SetKeyBoardLayout2() {
        isPredictionOn = false;
        autoCapitalize = false;
        onKey(-2830, new int[]{-1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1});

        extraPanel.setVisibility(View.GONE);
        keyboardView.setVisibility(View.VISIBLE);
        emojiContainer.removeView(emojiGrid);
        candidateLayout.setVisibility(View.GONE);
        prefsEditor = prefs.edit();
        Utils.flg_lang_change = 1;
        prefsEditor.putInt("layout", Utils.flg_lang_change);
        prefsEditor.commit();

        if (!autoCapitalize) {
            if (Utils.isCapsOn &&
                    !autoCapitalize) {
                shiftPressed = false;
                autoCapitalize2 = false;
                onKey(Keyboard.KEYCODE_SHIFT, new int[]{-1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1});
            }
        }

        keyboardView.setAnimation(AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.fadein));
    }

    /**
     * Selects family 2 after the same -2830 key code; unlike SetKeyBoardLayout1 and
     * SetKeyBoardLayout2 it leaves isPredictionOn unchanged.
     */
    public void SetKeyBoardLayout3() {
        autoCapitalize = false;
        onKey(-2830, new int[]{-1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1});

        extraPanel.setVisibility(View.GONE);
        keyboardView.setVisibility(View.VISIBLE);
        emojiContainer.removeView(emojiGrid);
        candidateLayout.setVisibility(View.GONE);
        prefsEditor = prefs.edit();

        Utils.flg_lang_change = 2;

        prefsEditor.putInt("layout", Utils.flg_lang_change);
        prefsEditor.commit();


        if (!autoCapitalize) {
            if (Utils.isCapsOn &&
                    !autoCapitalize) {
                shiftPressed = false;
                autoCapitalize2 = false;
                onKey(Keyboard.KEYCODE_SHIFT, new int[]{-1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1});
            }
        }


        keyboardView.setAnimation(AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.fadein));
    }

    /**
     * Selects family 3 after the -2830 key code and, like SetKeyBoardLayout3, leaves
     * isPredictionOn unchanged.
     */
    public void SetKeyBoardLayout4() {
        autoCapitalize = false;
        onKey(-2830, new int[]{-1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1});

        extraPanel.setVisibility(View.GONE);
        keyboardView.setVisibility(View.VISIBLE);
        emojiContainer.removeView(emojiGrid);
        candidateLayout.setVisibility(View.GONE);
        prefsEditor = prefs.edit();


        Utils.flg_lang_change = 3;

        prefsEditor.putInt("layout", Utils.flg_lang_change);
        prefsEditor.commit();

        if (!autoCapitalize) {
            if (Utils.isCapsOn &&
                    !autoCapitalize) {
                shiftPressed = false;
                autoCapitalize2 = false;
                onKey(Keyboard.KEYCODE_SHIFT, new int[]{-1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1});
            }
        }

        keyboardView.setAnimation(AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.fadein));
    }

    /**
     * Selects family 4, the last index that buildKeyboard, loadLayoutKeyboard, resetKeyboard and
     * CapsOn handle.
     */
    public void SetKeyBoardLayout5() {
        autoCapitalize = false;
        onKey(-2830, new int[]{-1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1});

        extraPanel.setVisibility(View.GONE);
        keyboardView.setVisibility(View.VISIBLE);
        emojiContainer.removeView(emojiGrid);
        candidateLayout.setVisibility(View.GONE);
        prefsEditor = prefs.edit();

        Utils.flg_lang_change = 4;

        prefsEditor.putInt("layout", Utils.flg_lang_change);
        prefsEditor.commit();


        if (!autoCapitalize) {
            if (Utils.isCapsOn &&
                    !autoCapitalize) {
                shiftPressed = false;
                autoCapitalize2 = false;
                onKey(Keyboard.KEYCODE_SHIFT, new int[]{-1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1});
            }
        }

        keyboardView.setAnimation(AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.fadein));
    }


    /**
     * Returns false for fourteen CurrentLang indexes (3, 13, 17, 21, 22, 23, 27, 32, 37 and 41 to
     * 45) and true for every other value. The non-short-circuit | evaluates every comparison but
     * gives the same result as ||.
     */
    public boolean hasSwitchLayout() {
        if (Utils.CurrentLang == 3 | Utils.CurrentLang == 13 | Utils.CurrentLang == 17 | Utils.CurrentLang == 21 | Utils.CurrentLang == 22
                | Utils.CurrentLang == 23 | Utils.CurrentLang == 27 | Utils.CurrentLang == 32 | Utils.CurrentLang == 37 | Utils.CurrentLang == 41
                | Utils.CurrentLang == 42 | Utils.CurrentLang == 43 | Utils.CurrentLang == 44 | Utils.CurrentLang == 45) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Binds the shared language adapter when one exists, then sets the shift state from the text
     * before the cursor. If autoCapitalize is set, it only raises both shift flags.
     */
    private void setupLanguageList(View view) {
        langListShown = false;
        languageListView = (ListView) view.findViewById(R.id.keyboardlang);

        if (Utils.mainAdapter != null) {
            languageListView.setAdapter(Utils.mainAdapter);
        }

        try {
            if (autoCapitalize) {
                autoCapitalize2 = true;
                shiftPressed = true;
            } else {
                // Reads one character before the cursor. For example, after "A" with
                // Utils.isCapsOn true, both flags are cleared and a shift key code is sent through
                // onKey. After "a", nothing changes.
                String strBeforeCursor = getCurrentInputConnection().getTextBeforeCursor(1, 0).toString();
                char c = strBeforeCursor.charAt(0);
                if (Character.isLetter(c) && Character.isUpperCase(c)) {
                    if (Utils.isCapsOn) {
                        shiftPressed = false;
                        autoCapitalize2 = false;
                        onKey(Keyboard.KEYCODE_SHIFT, new int[]{-1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1});
                    }
                }
            }
        } catch (Exception e) {
            // no text before the cursor: start with the shifted layout
            if (!autoCapitalize) {
                // Reached when the read throws, for example when charAt(0) fails on an empty
                // string; the caps layouts are then loaded through loadLayoutKeyboard.
                autoCapitalize2 = true;
                shiftPressed = false;
                loadLayoutKeyboard();
            }
        }
    }


    /**
     * Builds a keyboard from the plain array family chosen by flg_lang_change and indexed by
     * CurrentLang. It does not pass the keyboard to keyboardView, and a family index outside 0 to
     * 4 leaves currentKeyboard unchanged.
     */
    private void buildKeyboard() {

        if (Utils.flg_lang_change == 0) {
            currentKeyboard = new MyKeyBoard(this, defaultLayouts[Utils.CurrentLang], keyboardHeight, 0);

        } else if (Utils.flg_lang_change == 1) {
            currentKeyboard = new MyKeyBoard(this, threeKeyLayouts[Utils.CurrentLang], keyboardHeight, 0);
        } else if (Utils.flg_lang_change == 2) {
            currentKeyboard = new MyKeyBoard(this, gapLayouts[Utils.CurrentLang], keyboardHeight, 0);

        } else if (Utils.flg_lang_change == 3) {
            currentKeyboard = new MyKeyBoard(this, rightLayouts[Utils.CurrentLang], keyboardHeight, 0);
        } else if (Utils.flg_lang_change == 4) {
            currentKeyboard = new MyKeyBoard(this, leftLayouts[Utils.CurrentLang], keyboardHeight, 0);
        }


    }

    /**
     * Loads the caps variant of the current layout and attaches it to the view. Any other family
     * index keeps the old keyboard, and the icons below are then reapplied to it.
     */
    private void loadLayoutKeyboard() {
        if (useEmailLayout) {
            // The email caps array is indexed by the family index, not the language, so every
            // language shares the email layout for a given family.
            currentKeyboard = new MyKeyBoard(CopyOfSimpleIME.this, EmojiUtils.capsemaildefaultQueerty[Utils.flg_lang_change], keyboardHeight, 0);
            keyboardView.setKeyboard(currentKeyboard);
        } else {
            if (Utils.flg_lang_change == 0) {
                currentKeyboard = new MyKeyBoard(CopyOfSimpleIME.this, capsLayouts[Utils.CurrentLang], keyboardHeight, 0);
                keyboardView.setKeyboard(currentKeyboard);
            } else if (Utils.flg_lang_change == 1) {
                currentKeyboard = new MyKeyBoard(CopyOfSimpleIME.this, capsThreeKeyLayouts[Utils.CurrentLang], keyboardHeight, 0);
                keyboardView.setKeyboard(currentKeyboard);
            } else if (Utils.flg_lang_change == 2) {
                currentKeyboard = new MyKeyBoard(CopyOfSimpleIME.this, capsGapLayouts[Utils.CurrentLang], keyboardHeight, 0);
                keyboardView.setKeyboard(currentKeyboard);
            } else if (Utils.flg_lang_change == 3) {
                currentKeyboard = new MyKeyBoard(CopyOfSimpleIME.this, capsRightLayouts[Utils.CurrentLang], keyboardHeight, 0);
                keyboardView.setKeyboard(currentKeyboard);
            } else if (Utils.flg_lang_change == 4) {
                currentKeyboard = new MyKeyBoard(CopyOfSimpleIME.this, capsLeftLayouts[Utils.CurrentLang], keyboardHeight, 0);
                keyboardView.setKeyboard(currentKeyboard);
            }
        }

        // apply the themed icons to the special keys
        for (Keyboard.Key key : currentKeyboard.getKeys()) {
            // Looks only at each key's first code. -5, -4, -1 and 32 are Keyboard.KEYCODE_DELETE,
            // KEYCODE_DONE, KEYCODE_SHIFT and the space character, and each gets the matching
            // themed icon.
            switch (key.codes[0]) {
                case -5:
                    key.icon = deleteIcon;
                    break;
                case -4:
                    key.icon = enterIcon;
                    break;
                case -1:
                    key.icon = shiftOnIcon;
                    break;
                case 32:
                    key.icon = spaceIcon;
                    break;
                // These two custom codes reuse the delete and shift icons.
                case -2264:
                    key.icon = deleteIcon;
                    break;
                case -978903:
                    key.icon = shiftOnIcon;
                    break;
            }
        }
        // Redraws every key so the new icons appear without waiting for a layout pass.
        keyboardView.invalidateAllKeys();
    }


    /**
     * Restores the plain, unshifted variant of the current layout, chosen by the same email flag
     * and family index as the caps loaders.
     */
    private void resetKeyboard() {

        if (useEmailLayout) {
            currentKeyboard = new MyKeyBoard(CopyOfSimpleIME.this, EmojiUtils.emaildefaultQueerty[Utils.flg_lang_change], keyboardHeight, 0);
            keyboardView.setKeyboard(currentKeyboard);
        } else {
            if (Utils.flg_lang_change == 0) {
                currentKeyboard = new MyKeyBoard(CopyOfSimpleIME.this, defaultLayouts[Utils.CurrentLang], keyboardHeight, 0);
                keyboardView.setKeyboard(currentKeyboard);
            } else if (Utils.flg_lang_change == 1) {
                currentKeyboard = new MyKeyBoard(CopyOfSimpleIME.this, threeKeyLayouts[Utils.CurrentLang], keyboardHeight, 0);
                keyboardView.setKeyboard(currentKeyboard);
            } else if (Utils.flg_lang_change == 2) {

                currentKeyboard = new MyKeyBoard(CopyOfSimpleIME.this, gapLayouts[Utils.CurrentLang], keyboardHeight, 0);
                keyboardView.setKeyboard(currentKeyboard);
            } else if (Utils.flg_lang_change == 3) {
                currentKeyboard = new MyKeyBoard(CopyOfSimpleIME.this, rightLayouts[Utils.CurrentLang], keyboardHeight, 0);
                keyboardView.setKeyboard(currentKeyboard);
            } else if (Utils.flg_lang_change == 4) {

                currentKeyboard = new MyKeyBoard(CopyOfSimpleIME.this, leftLayouts[Utils.CurrentLang], keyboardHeight, 0);
                keyboardView.setKeyboard(currentKeyboard);
            }
        }


        // Unlike loadLayoutKeyboard and CapsOn, which loop over the keys themselves, this method
        // leaves icon assignment to updateKeyIcons.
        updateKeyIcons();

        keyboardView.invalidateAllKeys();

    }


    /**
     * Loads the capsOn array variant after clearing autoCapitalize2; its family selection and icon
     * loop match loadLayoutKeyboard.
     */
    public void CapsOn() {
        autoCapitalize2 = false;


        if (useEmailLayout) {
            // As in loadLayoutKeyboard, the email array is indexed by flg_lang_change.
            currentKeyboard = new MyKeyBoard(CopyOfSimpleIME.this, EmojiUtils.capsOnemaildefaultQueerty[Utils.flg_lang_change], keyboardHeight, 0);
            keyboardView.setKeyboard(currentKeyboard);
        } else {


            if (Utils.flg_lang_change == 0) {
                currentKeyboard = new MyKeyBoard(CopyOfSimpleIME.this, capsOnLayouts[Utils.CurrentLang], keyboardHeight, 0);
                keyboardView.setKeyboard(currentKeyboard);
            } else if (Utils.flg_lang_change == 1) {
                currentKeyboard = new MyKeyBoard(CopyOfSimpleIME.this, capsOnThreeKeyLayouts[Utils.CurrentLang], keyboardHeight, 0);
                keyboardView.setKeyboard(currentKeyboard);
            } else if (Utils.flg_lang_change == 2) {
                currentKeyboard = new MyKeyBoard(CopyOfSimpleIME.this, capsOnGapLayouts[Utils.CurrentLang], keyboardHeight, 0);
                keyboardView.setKeyboard(currentKeyboard);
            } else if (Utils.flg_lang_change == 3) {
                currentKeyboard = new MyKeyBoard(CopyOfSimpleIME.this, capsOnRightLayouts[Utils.CurrentLang], keyboardHeight, 0);
                keyboardView.setKeyboard(currentKeyboard);
            } else if (Utils.flg_lang_change == 4) {
                currentKeyboard = new MyKeyBoard(CopyOfSimpleIME.this, capsOnLeftLayouts[Utils.CurrentLang], keyboardHeight, 0);
                keyboardView.setKeyboard(currentKeyboard);
            }
        }

        // apply the themed icons to the special keys
        for (Keyboard.Key key : currentKeyboard.getKeys()) {
            // Same code-to-icon mapping as in loadLayoutKeyboard, applied to the capsOn keys.
            switch (key.codes[0]) {
                case -5:
                    key.icon = deleteIcon;
                    break;
                case -4:
                    key.icon = enterIcon;
                    break;
                case -1:
                    key.icon = shiftOnIcon;
                    break;
                case 32:
                    key.icon = spaceIcon;
                    break;
                case -2264:
                    key.icon = deleteIcon;
                    break;
                case -978903:
                    key.icon = shiftOnIcon;
                    break;
            }
        }
        // Forces a redraw so the new layout and icons show at once.
        keyboardView.invalidateAllKeys();


    }


    /**
     * When the deleted-from text is empty and Utils.isEnglishCharacter() holds, the view is
     * switched to the shifted state. Utils.tmpdeletefalg is set here and cleared again by
     * CapsResetTask.
     */
    private void onDeleteWhenEmpty(String text, char code) {

        if (text.length() <= 0) {

            if (Utils.isEnglishCharacter()) {
                autoCapitalize2 = true;
                shiftPressed = false;
                Utils.tmpdeletefalg = true;
                keyboardView.setShifted(autoCapitalize2);
                Log.d("main", "Exception deleting no char ");
                // Calls both invalidate and invalidateAllKeys so that the view and every key are
                // redrawn with the new shift state.
                keyboardView.invalidate();
                keyboardView.invalidateAllKeys();
            }
        }
    }

    /**
     * Looks up the suggestion row inside inputView, so inputView must already be inflated before
     * this runs.
     */
    private void setupSuggestionViews() {
        suggestionLayout = (LinearLayout) inputView.findViewById(R.id.hintword);
        suggestionList = (HorizontalListView) inputView.findViewById(R.id.horizontalListView1);
        suggestionList.setVisibility(View.VISIBLE);

        suggestionList.setOnItemClickListener(itemClickListener);

    }

    /**
     * Click handler that delegates to SetKeyBoardLayout1.
     */
    class Layout1ClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            CopyOfSimpleIME.this.SetKeyBoardLayout1();
        }
    }

    /**
     * Click handler that delegates to SetKeyBoardLayout2.
     */
    class Layout2ClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            CopyOfSimpleIME.this.SetKeyBoardLayout2();
        }
    }

    /**
     * Refreshes button visibility and the language list and its shift state, then hides the
     * clipboard panel if it is open.
     */
    private void resetInputView() {
        setButtonVisibity();
        setupLanguageList(inputView);


        if (clipboardPanel.getVisibility() == View.VISIBLE) {
            clipboardPanel.setVisibility(View.GONE);
        }

        // When Utils.tmp_flg is 0, the extra panel replaces the key view, emoji grid and candidate
        // layout, and autoCapitalize2 is cleared.
        if (Utils.tmp_flg == 0) {
            extraPanel.setVisibility(View.VISIBLE);
            extraPanel.setAnimation(AnimationUtils.loadAnimation(getApplicationContext(),
                    R.anim.fadein));
            keyboardView.setVisibility(View.GONE);
            emojiContainer.removeView(emojiGrid);
            candidateLayout.setVisibility(View.GONE);
            autoCapitalize2 = false;
        }

    }


    /**
     * Does nothing while Utils.isCapsOn is false. For English text it restores the plain layout
     * and clears the shift flags.
     */
    class CapsResetTask implements Runnable {
        @Override
        public void run() {
            if (!Utils.isCapsOn) {
                return;
            }

            if (Utils.isEnglishCharacter()) {

                resetKeyboard();
                autoCapitalize2 = false;
                Utils.tmpdeletefalg = false;
                keyboardView.setShifted(autoCapitalize2);
                keyboardView.invalidate();
            } else {
                // Other scripts get a shift key code, -1, sent through onKey instead of a layout
                // rebuild.
                onKey(-1, new int[]{-1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1});
            }
        }
    }

    /**
     * Closes the key preview popup and redraws the view.
     */
    class PreviewDismissTask implements Runnable {
        @Override
        public void run() {
            keyboardView.dismissPreviewPopUp();
            keyboardView.invalidate();
        }
    }

    /**
     * Forwards voice input status changes to handleVoiceImeStatus.
     */
    class VoiceImeListener implements VoiceRecognitionTrigger.Listener {
        @Override
        public void onVoiceImeEnabledStatusChange() {
            handleVoiceImeStatus();
        }
    }


}
