/*
 * Runs a soft keyboard as an InputMethodService. onCreateInputView inflates one view holding the
 * key grid, an emoji pager, a saved-message list, a language list and a settings panel, and
 * onStartInputView resets them and reapplies the layout and background stored in the
 * "photo_keyboard" preferences. Each key goes through onPress, which swaps layouts, sets the
 * preview and starts the digit timer, then onKey, which commits, deletes, sends enter or toggles
 * shift, then onRelease, where cancelTimer finishes digit keys. Top-menu buttons switch panels
 * through three static mode flags and view visibility, and static fields expose the connection and
 * views to other classes.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Typeface;
import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;

import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.Adapter.CustomPagerAdapt;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.Adapter.DefaultMsgAdapter;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.Adapter.SelectedLanguageAdapt;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.Utils.LanhuageUtils;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.db.DatabaseHandler;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.voiceime.ActivityHelper;

/**
 * The KeyboardView reports touches to this service because onCreateInputView registers it as the
 * action listener; swipes and onText are accepted but do nothing.
 */
public class SimpleIME extends InputMethodService implements KeyboardView.OnKeyboardActionListener {

    /**
     * The three mode flags are kept so that at most one is true: each mode button clears the other
     * two before toggling its own, and onStartInputView and the key, emoji and theme buttons clear
     * all three. A second tap on an active mode's button returns to the letter grid.
     */
    public static boolean boolStatusKbd = false;
    public static boolean boolDigitKbd = false;
    public static boolean boolSettingKbd = false;
    public LinearLayout hotKeysLayout;
    public LinearLayout themesLayout;
    public LinearLayout setImageLayout, setIconLayout;

    /**
     * Root of the inflated R.layout.keyboard; every findViewById in the init methods searches it,
     * so they can only run after onCreateInputView has inflated it.
     */
    public View rootView;
    /**
     * Holds the adapter built by show_selecte_langauage_dialog so
     * refresh_selected_language_adapter can notify it from other classes; it stays null until the
     * language panel is first opened.
     */
    public static SelectedLanguageAdapt selected_langauge_adapter;
    public static SimpleIME act;
    /**
     * The Keyboard currently shown. Every layout switch replaces it, and onKey's shift branch
     * flips the shifted state of whichever object is current.
     */
    public Keyboard keyboard;
    /**
     * Static so refresh_keyboar can redraw keys from other classes; it is set in onCreateInputView
     * and is null before that.
     */
    public static Backgroundstore.CustomKeyboardview keyboardView;
    public ImageView keyIcon123;
    public ImageView addMsgIcon;
    public LinearLayout keyboardLayout;
    public LinearLayout defaultMsgLayout;
    public ListView defaultMsgList;
    public LinearLayout customKbdLayout;
    public LinearLayout moreSettingLayout;
    public LinearLayout selectedLanguageLayout;
    public LinearLayout languageButton;
    public LinearLayout settingButton;
    public ListView selectedLanguageList;
    public DatabaseHandler databaseHandler;
    public LinearLayout emojiTab1;
    public LinearLayout emojiTab2;
    public LinearLayout emojiTab3;
    public LinearLayout emojiTab4;
    public LinearLayout emojiTab5;
    public LinearLayout emojiTab6;
    public LinearLayout emojiTab7;
    public LinearLayout emojiTab8;
    public LinearLayout emojiTab9;

    public TextView emojiText1;
    public TextView emojiText2;
    public TextView emojiText3;
    public TextView emojiText4;
    public TextView emojiText5;
    public TextView emojiText6;
    public TextView emojiText7;
    public TextView emojiText8;
    public TextView emojiText9;

    public ViewPager emojiPager;
    public CustomPagerAdapt emojiPagerAdapter;
    /**
     * Set from getCurrentInputConnection in onStartInputView and at the start of every onKey;
     * input_text, cancelTimer and the emoji panel's repeating buttons all write through whichever
     * connection was stored last.
     */
    public static InputConnection inputConnection;
    /**
     * Opened in onCreateInputView from the "photo_keyboard" file. Nearly every handler reads it,
     * so they depend on the input view having been created first; onConfigurationChanged and
     * onStartInputView catch the exceptions their reads can throw.
     */
    public SharedPreferences prefs;
    /**
     * Created once in onCreateInputView from R.raw.ring and started by set_sound after each key
     * handled by onKey.
     */
    public MediaPlayer ringPlayer;

    public SharedPreferences.Editor prefsEditor;
    public ImageView bgImage, darkImage;
    public RelativeLayout emojiLayout;
    public ImageView moreSettingIcon;
    /**
     * One slot shared by the space, delete and enter repeat buttons; each press replaces it, so
     * removeCallbacks only ever has to cancel the latest runnable.
     */
    public Runnable repeatRunnable;
    /**
     * A no-argument Handler binds to the looper of the thread that builds the service, so the
     * posted repeats run on the same thread as the touch events that cancel them.
     */
    public final Handler handler = new Handler();
    /**
     * Whole seconds left on the digit hold timer, as written by onTick. It is 4 whenever no tick
     * has happened since the last reset, which cancelTimer treats as a short press because 4 is at
     * least 2.
     */
    public int secondsLeft = 4;
    /**
     * Replaced by startTimer on every digit press and cancelled by cancelTimer on release; while
     * it is still null, cancelTimer does nothing.
     */
    public CountDownTimer countDownTimer = null;
    /**
     * Toggled only by the KEYCODE_SHIFT branch of onKey and not reset when the layout is swapped;
     * while true, onKey upper-cases any letter code before committing it.
     */
    public boolean shiftOn = false;
    /**
     * Takes 0, 1 or 2. Code 5001 sets 1 and loads the capital grid, after which onKey commits one
     * A–Z letter and drops back to qwerty with 0. Code 5011 sets 2, under which every A–Z letter
     * is committed and the grid stays. Code 5002 and the digit button set 0, and in mode 0 onKey
     * commits no key code from 65 to 90.
     */
    public int capsMode = 0;

    public SimpleIME() {
    }

    /**
     * Character.toChars turns a code point up to 0xFFFF into one char and a higher one into a
     * surrogate pair, so 0x270C yields a one-char string and 0x1F600 a two-char string; an invalid
     * code point makes toChars throw IllegalArgumentException.
     */
    public static String getEmojiByUnicode(int unicode) {
        return new String(Character.toChars(unicode));
    }

    /**
     * Commits through the static connection stored by the last onKey or onStartInputView, with the
     * cursor placed after the text; before any input view has started, the field is null and the
     * call throws.
     */
    public static void input_text(String s) {
        inputConnection.commitText(s, 1);
    }

    /**
     * KeyboardView draws keys into a cached buffer, so invalidateAllKeys marks every key dirty and
     * invalidate schedules the redraw; together they make changed key icons or colours appear.
     * Nothing happens before onCreateInputView has set keyboardView.
     */
    public static void refresh_keyboar() {

        if (keyboardView != null) {

            keyboardView.invalidate();
            keyboardView.invalidateAllKeys();
        }
    }

    /**
     * Notifies the adapter that add_list_status_value last stored in LanhuageUtils, so messages
     * edited elsewhere show in the list; a null adapter is skipped.
     */
    public static void refresh_message_adapter() {
        if (LanhuageUtils.d_msg_Adapter != null)
            LanhuageUtils.d_msg_Adapter.notifyDataSetChanged();
    }

    /**
     * Same pattern for the language list built by show_selecte_langauage_dialog; skipped while
     * selected_langauge_adapter is null.
     */
    public static void refresh_selected_language_adapter() {
        if (selected_langauge_adapter != null)
            selected_langauge_adapter.notifyDataSetChanged();
    }

    /**
     * Binds the nine category tabs: each gets one label character drawn with the bundled asset
     * font, and tab n moves the pager to page n-1. The click handlers read emojiPager only when
     * tapped, so onCreateInputView can assign the pager after calling this method.
     */
    public void Initialize_Emoji_Tab_Layout(View view) {
        emojiTab1 = view.findViewById(R.id.ll_e1);
        emojiTab2 = view.findViewById(R.id.ll_e2);
        emojiTab3 = view.findViewById(R.id.ll_e3);
        emojiTab4 = view.findViewById(R.id.ll_e4);
        emojiTab5 = view.findViewById(R.id.ll_e5);
        emojiTab6 = view.findViewById(R.id.ll_e6);
        emojiTab7 = view.findViewById(R.id.ll_e7);
        emojiTab8 = view.findViewById(R.id.ll_e8);
        emojiTab9 = view.findViewById(R.id.ll_e9);

        // One Typeface object is loaded once and shared by all nine labels.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/TAU_BHON.TTF");

        emojiText1 = view.findViewById(R.id.tv_e1);
        emojiText1.setTypeface(typeface);
        // Labels come from code points; values above 0xFFFF, such as this one, become a two-char
        // surrogate pair in the TextView.
        emojiText1.setText(getEmojiByUnicode(0x1F600));

        emojiText2 = view.findViewById(R.id.tv_e2);
        emojiText2.setTypeface(typeface);
        emojiText2.setText(getEmojiByUnicode(0x1F49A));

        emojiText3 = view.findViewById(R.id.tv_e3);
        emojiText3.setTypeface(typeface);
        emojiText3.setText(getEmojiByUnicode(0x270C));

        emojiText4 = view.findViewById(R.id.tv_e4);
        emojiText4.setTypeface(typeface);
        emojiText4.setText(getEmojiByUnicode(0x1F429));

        emojiText5 = view.findViewById(R.id.tv_e5);
        emojiText5.setTypeface(typeface);
        emojiText5.setText(getEmojiByUnicode(0x1F349));

        emojiText6 = view.findViewById(R.id.tv_e6);
        emojiText6.setTypeface(typeface);
        emojiText6.setText(getEmojiByUnicode(0x1F3E0));
        emojiText7 = view.findViewById(R.id.tv_e7);
        emojiText7.setTypeface(typeface);
        emojiText7.setText(getEmojiByUnicode(0x1F384));

        emojiText8 = view.findViewById(R.id.tv_e8);
        emojiText8.setTypeface(typeface);
        emojiText8.setText(getEmojiByUnicode(0x1F45C));

        emojiText9 = view.findViewById(R.id.tv_e9);
        emojiText9.setTypeface(typeface);
        emojiText9.setText(getEmojiByUnicode(0x1F4F5));

        // Tab indexes are zero-based pager positions, the same 0–8 numbering change_tab_color
        // uses, so a tap here and the onPageSelected call it triggers highlight the same tab.
        emojiTab1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                emojiPager.setCurrentItem(0);
            }
        });

        emojiTab2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                emojiPager.setCurrentItem(1);
            }
        });

        emojiTab3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                emojiPager.setCurrentItem(2);
            }
        });

        emojiTab4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                emojiPager.setCurrentItem(3);
            }
        });

        emojiTab5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                emojiPager.setCurrentItem(4);
            }
        });

        emojiTab6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                emojiPager.setCurrentItem(5);
            }
        });

        emojiTab7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                emojiPager.setCurrentItem(6);
            }
        });
        emojiTab8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                emojiPager.setCurrentItem(7);
            }
        });
        emojiTab9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                emojiPager.setCurrentItem(8);
            }
        });
    }

    /**
     * Maps a key code to an AudioManager click: KEYCODE_DELETE to the delete sound, KEYCODE_DONE
     * and 10 (line feed) to the return sound, 32 (space) to the spacebar sound and any other code
     * to the standard click. onKey plays this click and afterwards, through set_sound, the ring
     * player as well.
     */
    public final void playKeySound(int code) {
        final AudioManager audioManager;
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        switch (code) {
            case Keyboard.KEYCODE_DELETE:
                audioManager.playSoundEffect(AudioManager.FX_KEYPRESS_DELETE);
                break;
            case Keyboard.KEYCODE_DONE:
                audioManager.playSoundEffect(AudioManager.FX_KEYPRESS_RETURN);
                break;
            case 32:
                audioManager.playSoundEffect(AudioManager.FX_KEYPRESS_SPACEBAR);
                break;
            case 10:
                audioManager.playSoundEffect(AudioManager.FX_KEYPRESS_RETURN);
                break;
            default:
                audioManager.playSoundEffect(AudioManager.FX_KEYPRESS_STANDARD);
                break;
        }
    }

    /**
     * Reloads the saved-message list from DatabaseHandler.getdata: after both shared lists are
     * cleared, column 0 of each row is appended as an int position and column 1 as the text, in
     * cursor order. A new DefaultMsgAdapter over those lists is built and attached after each row,
     * so the one built for the last row stays attached and stored in LanhuageUtils.d_msg_Adapter.
     * With an empty cursor the lists end empty and defaultMsgList keeps whatever adapter it had.
     */
    public void add_list_status_value() {
        Cursor statuses_data = databaseHandler.getdata();
        LanhuageUtils.list_status.clear();
        LanhuageUtils.list_status_pos.clear();
        // The loop ends only through the return in the else branch, once moveToNext reports no
        // further row.
        while (true) {
            if (statuses_data.moveToNext()) {
                statuses_data.getString(0);
                LanhuageUtils.list_status_pos.add(statuses_data.getInt(0));
                LanhuageUtils.list_status.add(statuses_data.getString(1));
                DefaultMsgAdapter d_msg_Adapter = new DefaultMsgAdapter(getApplicationContext(), LanhuageUtils.list_status_pos, LanhuageUtils.list_status);
                LanhuageUtils.d_msg_Adapter = d_msg_Adapter;
                defaultMsgList.setAdapter(d_msg_Adapter);
            } else {
                return;
            }
        }
    }

    /**
     * This is called on release of a digit key; code is its char code, 48 to 57 for '0' to '9'.
     * If secondsLeft fell to 1 or less during the hold, it commits the saved hot-key text "ed0" to
     * "ed9", which is empty if none is saved. Otherwise it commits the digit itself. Nothing is
     * committed when no timer was ever started.
     */
    public void cancelTimer(int code) {
        try {
            if (countDownTimer != null) {
                // The two branches are exclusive, since a value cannot be both 1 or less and 2 or
                // more. Example: a hold long enough for onTick to write 1 makes code 51 commit the
                // "ed3" text instead of '3'; a quick tap leaves secondsLeft at 4 or at a first
                // tick's 2, so the later branch commits '3'.
                if (secondsLeft <= 1) {
                    if (code == 48) {
                        inputConnection.commitText(prefs.getString("ed0", ""), 1);
                    }
                    if (code == 49) {
                        inputConnection.commitText(prefs.getString("ed1", ""), 1);
                    }
                    if (code == 50) {
                        inputConnection.commitText(prefs.getString("ed2", ""), 1);
                    }
                    if (code == 51) {
                        inputConnection.commitText(prefs.getString("ed3", ""), 1);
                    }
                    if (code == 52) {
                        inputConnection.commitText(prefs.getString("ed4", ""), 1);
                    }
                    if (code == 53) {
                        inputConnection.commitText(prefs.getString("ed5", ""), 1);
                    }
                    if (code == 54) {
                        inputConnection.commitText(prefs.getString("ed6", ""), 1);
                    }
                    if (code == 55) {
                        inputConnection.commitText(prefs.getString("ed7", ""), 1);
                    }
                    if (code == 56) {
                        inputConnection.commitText(prefs.getString("ed8", ""), 1);
                    }
                    if (code == 57) {
                        inputConnection.commitText(prefs.getString("ed9", ""), 1);
                    }
                }
                if (secondsLeft >= 2) {
                    inputConnection.commitText(String.valueOf((char) code), 1);
                }
                // Resetting to 4 makes the next digit tap that ends before its first tick count as
                // a short press.
                secondsLeft = 4;
                countDownTimer.cancel();
            }
        } catch (NullPointerException ex) {
        }
    }

    /**
     * Paints the tab at index position with R.color.emoji_selected and the other eight with
     * emoji_unselected; positions outside 0–8 change nothing. Example: page 3 highlights
     * emojiTab4. It is called once from onCreateInputView for page 0 and then from onPageSelected,
     * so taps and swipes both update the highlight.
     */
    public void change_tab_color(int position) {
        int selected_color = getApplicationContext().getResources().getColor(R.color.emoji_selected);
        int unselected_color = getApplicationContext().getResources().getColor(R.color.emoji_unselected);
        if (position == 0) {
            emojiTab1.setBackgroundColor(selected_color);
            emojiTab2.setBackgroundColor(unselected_color);
            emojiTab3.setBackgroundColor(unselected_color);
            emojiTab4.setBackgroundColor(unselected_color);
            emojiTab5.setBackgroundColor(unselected_color);
            emojiTab6.setBackgroundColor(unselected_color);
            emojiTab7.setBackgroundColor(unselected_color);
            emojiTab8.setBackgroundColor(unselected_color);
            emojiTab9.setBackgroundColor(unselected_color);
        }

        if (position == 1) {
            emojiTab1.setBackgroundColor(unselected_color);
            emojiTab2.setBackgroundColor(selected_color);
            emojiTab3.setBackgroundColor(unselected_color);
            emojiTab4.setBackgroundColor(unselected_color);
            emojiTab5.setBackgroundColor(unselected_color);
            emojiTab6.setBackgroundColor(unselected_color);
            emojiTab7.setBackgroundColor(unselected_color);
            emojiTab8.setBackgroundColor(unselected_color);
            emojiTab9.setBackgroundColor(unselected_color);
        }

        if (position == 2) {
            emojiTab1.setBackgroundColor(unselected_color);
            emojiTab2.setBackgroundColor(unselected_color);
            emojiTab3.setBackgroundColor(selected_color);
            emojiTab4.setBackgroundColor(unselected_color);
            emojiTab5.setBackgroundColor(unselected_color);
            emojiTab6.setBackgroundColor(unselected_color);
            emojiTab7.setBackgroundColor(unselected_color);
            emojiTab8.setBackgroundColor(unselected_color);
            emojiTab9.setBackgroundColor(unselected_color);
        }

        if (position == 3) {
            emojiTab1.setBackgroundColor(unselected_color);
            emojiTab2.setBackgroundColor(unselected_color);
            emojiTab3.setBackgroundColor(unselected_color);
            emojiTab4.setBackgroundColor(selected_color);
            emojiTab5.setBackgroundColor(unselected_color);
            emojiTab6.setBackgroundColor(unselected_color);
            emojiTab7.setBackgroundColor(unselected_color);
            emojiTab8.setBackgroundColor(unselected_color);
            emojiTab9.setBackgroundColor(unselected_color);
        }

        if (position == 4) {
            emojiTab1.setBackgroundColor(unselected_color);
            emojiTab2.setBackgroundColor(unselected_color);
            emojiTab3.setBackgroundColor(unselected_color);
            emojiTab4.setBackgroundColor(unselected_color);
            emojiTab5.setBackgroundColor(selected_color);
            emojiTab6.setBackgroundColor(unselected_color);
            emojiTab7.setBackgroundColor(unselected_color);
            emojiTab8.setBackgroundColor(unselected_color);
            emojiTab9.setBackgroundColor(unselected_color);
        }

        if (position == 5) {
            emojiTab1.setBackgroundColor(unselected_color);
            emojiTab2.setBackgroundColor(unselected_color);
            emojiTab3.setBackgroundColor(unselected_color);
            emojiTab4.setBackgroundColor(unselected_color);
            emojiTab5.setBackgroundColor(unselected_color);
            emojiTab6.setBackgroundColor(selected_color);
            emojiTab7.setBackgroundColor(unselected_color);
            emojiTab8.setBackgroundColor(unselected_color);
            emojiTab9.setBackgroundColor(unselected_color);
        }


        if (position == 6) {
            emojiTab1.setBackgroundColor(unselected_color);
            emojiTab2.setBackgroundColor(unselected_color);
            emojiTab3.setBackgroundColor(unselected_color);
            emojiTab4.setBackgroundColor(unselected_color);
            emojiTab5.setBackgroundColor(unselected_color);
            emojiTab6.setBackgroundColor(unselected_color);
            emojiTab7.setBackgroundColor(selected_color);
            emojiTab8.setBackgroundColor(unselected_color);
            emojiTab9.setBackgroundColor(unselected_color);
        }


        if (position == 7) {
            emojiTab1.setBackgroundColor(unselected_color);
            emojiTab2.setBackgroundColor(unselected_color);
            emojiTab3.setBackgroundColor(unselected_color);
            emojiTab4.setBackgroundColor(unselected_color);
            emojiTab5.setBackgroundColor(unselected_color);
            emojiTab6.setBackgroundColor(unselected_color);
            emojiTab7.setBackgroundColor(unselected_color);
            emojiTab8.setBackgroundColor(selected_color);
            emojiTab9.setBackgroundColor(unselected_color);
        }

        if (position == 8) {
            emojiTab1.setBackgroundColor(unselected_color);
            emojiTab2.setBackgroundColor(unselected_color);
            emojiTab3.setBackgroundColor(unselected_color);
            emojiTab4.setBackgroundColor(unselected_color);
            emojiTab5.setBackgroundColor(unselected_color);
            emojiTab6.setBackgroundColor(unselected_color);
            emojiTab7.setBackgroundColor(unselected_color);
            emojiTab8.setBackgroundColor(unselected_color);
            emojiTab9.setBackgroundColor(selected_color);
        }

    }

    /**
     * The preview is the bubble KeyboardView shows over a pressed key; primary_code is not read
     * here or in handle_preview_enable, and both throw while keyboardView is still null.
     */
    public void handle_preview_disable(int primary_code) {
        keyboardView.setPreviewEnabled(false);
    }

    public void handle_preview_enable(int primary_code) {
        keyboardView.setPreviewEnabled(true);
    }

    /**
     * This wires the key, space, delete and enter buttons on the emoji panel. All three repeating
     * buttons share the single repeatRunnable field, and it is removed from the handler on
     * ACTION_UP or ACTION_CANCEL, and before a press on any of them starts a new one.
     */
    public void init_emoji_buttons() {

        // The keyboard button on the emoji panel leaves every mode, restores the 123 icon and
        // shows the letter grid with the saved language layout, the same state onStartInputView
        // sets up.
        LinearLayout keyIcon = rootView.findViewById(R.id.iv_kbd);
        keyIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                keyIcon123.setImageResource(R.mipmap.iv_km_123);
                boolStatusKbd = false;
                boolDigitKbd = false;
                boolSettingKbd = false;
                moreSettingLayout.setVisibility(View.GONE);
                keyboardLayout.setVisibility(View.VISIBLE);

                customKbdLayout.setVisibility(View.VISIBLE);
                defaultMsgLayout.setVisibility(View.GONE);
                emojiLayout.setVisibility(View.GONE);

                set_selected_keyboard();
            }
        });
        LinearLayout spaceIcon = rootView.findViewById(R.id.iv_space);
        spaceIcon.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // Up and cancel both stop the repeat; returning true consumes the event,
                        // so the view does not also treat it as a click.
                        handler.removeCallbacks(repeatRunnable);
                        return true;
                    case MotionEvent.ACTION_DOWN:
                        // Any repeat still queued, for example from another button whose up event
                        // never arrived, is removed before the new runnable replaces the shared
                        // field.
                        handler.removeCallbacks(repeatRunnable);
                        // types a space now and every 100 ms while held
                        repeatRunnable = new Runnable() {
                            public void run() {
                                inputConnection.commitText(" ", 1);
                                handler.postDelayed(this, 100);
                            }
                        };
                        // run() is called directly for the first character, so a tap shorter than
                        // 100 ms still types one space, and each run reposts itself until
                        // removeCallbacks stops it.
                        repeatRunnable.run();
                        return true;
                }
                // Other actions such as ACTION_MOVE are not consumed, and the repeat keeps running
                // through them.
                return false;
            }
        });
        LinearLayout deleteIcon = rootView.findViewById(R.id.iv_delete);
        deleteIcon.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        handler.removeCallbacks(repeatRunnable);
                        return true;
                    case MotionEvent.ACTION_DOWN:
                        handler.removeCallbacks(repeatRunnable);
                        repeatRunnable = new Runnable() {
                            public void run() {
                                // Reads one char before the cursor on each tick and applies the
                                // same one-or-two deletion rule as onKey's delete branch, so a
                                // surrogate pair goes in one step. At the start of the text
                                // nothing is deleted, but the repeat is still reposted.
                                String before = (String) inputConnection
                                        .getTextBeforeCursor(1, 0);
                                if (!before.isEmpty()) {
                                    char firstCharBeforeCursor = before.charAt(0);

                                    if (Character.isUnicodeIdentifierStart(firstCharBeforeCursor))
                                        inputConnection.deleteSurroundingText(1, 0);
                                    else if (Character.isSurrogate(firstCharBeforeCursor))
                                        inputConnection.deleteSurroundingText(2, 0);
                                    else {

                                        inputConnection.deleteSurroundingText(1, 0);
                                    }
                                }

                                handler.postDelayed(this, 100);
                            }
                        };
                        repeatRunnable.run();
                        return true;
                }
                return false;
            }
        });
        LinearLayout enterIcon = rootView.findViewById(R.id.iv_enter);
        enterIcon.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        handler.removeCallbacks(repeatRunnable);
                        return true;
                    case MotionEvent.ACTION_DOWN:
                        handler.removeCallbacks(repeatRunnable);
                        repeatRunnable = new Runnable() {
                            public void run() {
                                // The action is read again on every repeat, so holding enter in a
                                // go, search or send field triggers the editor action every 100
                                // ms, while other fields get a stream of Enter key events.
                                int action = getCurrentInputEditorInfo().imeOptions & EditorInfo.IME_MASK_ACTION;

                                switch (action) {
                                    case EditorInfo.IME_ACTION_GO:
                                        sendDefaultEditorAction(true);
                                        break;

                                    case EditorInfo.IME_ACTION_SEARCH:

                                        sendDefaultEditorAction(true);
                                        break;

                                    case EditorInfo.IME_ACTION_SEND:
                                        sendDefaultEditorAction(true);
                                        break;

                                    default:

                                        // Send Enter, down and up: TextView moves on from a
                                        // single-line field when the key goes up.
                                        sendDownUpKeyEvents(KeyEvent.KEYCODE_ENTER);
                                        break;
                                }

                                handler.postDelayed(this, 100);
                            }
                        };
                        repeatRunnable.run();
                        return true;
                }
                return false;
            }
        });

    }

    /**
     * Wires the language panel: the add icon opens LanguageACtivity, and the more-setting icon
     * reloads the saved language layout and swaps the language list back for the settings panel
     * that languageButton hid.
     */
    public void init_selected_language() {

        selectedLanguageList = rootView.findViewById(R.id.lv_selected_language);
        moreSettingIcon = rootView.findViewById(R.id.iv_show_more_setting);
        ImageView languageSettingIcon = rootView.findViewById(R.id.iv_s_add_languages);

        languageSettingIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LanhuageUtils.next_activity(getApplicationContext(), LanguageACtivity.class);
            }
        });

        moreSettingIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                set_selected_keyboard();
                selectedLanguageLayout.setVisibility(View.GONE);
                moreSettingLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Finds the top-menu views and wires each button. Panel buttons only change visibility and the
     * mode flags, while the others open an activity through LanhuageUtils.next_activity with the
     * application context. keyIcon123 is found here, and any handler that sets its image,
     * including the emoji panel's keyboard button wired earlier, needs it by the time it is
     * tapped.
     */
    public void init_top_menu_buttons() {
        keyIcon123 = rootView.findViewById(R.id.iv_123);
        defaultMsgList = rootView.findViewById(R.id.lv_default_msg);
        addMsgIcon = rootView.findViewById(R.id.iv_add_msg);
        settingButton = rootView.findViewById(R.id.iv_s_setting);
        languageButton = rootView.findViewById(R.id.iv_s_language);
        hotKeysLayout = rootView.findViewById(R.id.ll_hot_keys);
        themesLayout = rootView.findViewById(R.id.ll_themes);
        setImageLayout = rootView.findViewById(R.id.ll_set_image);
        setIconLayout = rootView.findViewById(R.id.ll_set_icon);
        addMsgIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LanhuageUtils.next_activity(getApplicationContext(), AddStatus.class);
            }
        });
        Button keyboardIcon = rootView.findViewById(R.id.iv_keyboard);
        keyboardIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The keyboard hides itself: toggleSoftInput acts only on an app's focused editor,
                // which the keyboard's own process does not have.
                requestHideSelf(0);
            }
        });
        LinearLayout emojiIcon = rootView.findViewById(R.id.iv_emoji);
        // Showing the emoji panel hides the key grid completely and clears all three mode flags,
        // but leaves the 123 icon and the current Keyboard as they were.
        emojiIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                emojiLayout.setVisibility(View.VISIBLE);
                boolSettingKbd = false;
                boolDigitKbd = false;
                boolStatusKbd = false;
                defaultMsgLayout.setVisibility(View.GONE);
                moreSettingLayout.setVisibility(View.GONE);

                customKbdLayout.setVisibility(View.GONE);
                keyboardLayout.setVisibility(View.GONE);

            }
        });
        LinearLayout digitIcon = rootView.findViewById(R.id.iv_digit);
        // The first tap loads R.xml.qwerty_123 and shows the alternate 123 icon; a second tap
        // restores the saved language layout. capsMode is cleared either way, so a capital armed
        // by 5001 does not carry into the digit grid.
        digitIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolSettingKbd = false;
                boolStatusKbd = false;
                capsMode = 0;
                if (!boolDigitKbd) {
                    boolDigitKbd = true;
                    keyIcon123.setImageResource(R.mipmap.iv_km_123_2);
                    keyboard = new Keyboard(getApplicationContext(), R.xml.qwerty_123);
                    keyboardView.setKeyboard(keyboard);
                    keyboardView.invalidate();
                } else {
                    keyIcon123.setImageResource(R.mipmap.iv_km_123);
                    boolDigitKbd = false;
                    boolStatusKbd = false;
                    boolSettingKbd = false;
                    set_selected_keyboard();
                }
                defaultMsgLayout.setVisibility(View.GONE);
                moreSettingLayout.setVisibility(View.GONE);
                customKbdLayout.setVisibility(View.VISIBLE);
                keyboardLayout.setVisibility(View.VISIBLE);
                emojiLayout.setVisibility(View.GONE);
            }
        });
        LinearLayout statusIcon = rootView.findViewById(R.id.iv_status);
        // Toggles the saved-message list in place of the custom key area, reloading rows from the
        // database on every opening tap; the closing tap shows the keys again without rebuilding
        // the Keyboard.
        statusIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                keyIcon123.setImageResource(R.mipmap.iv_km_123);
                boolSettingKbd = false;
                boolDigitKbd = false;
                if (!boolStatusKbd) {
                    boolStatusKbd = true;
                    defaultMsgLayout.setVisibility(View.VISIBLE);
                    moreSettingLayout.setVisibility(View.GONE);

                    customKbdLayout.setVisibility(View.GONE);
                    keyboardLayout.setVisibility(View.VISIBLE);
                    emojiLayout.setVisibility(View.GONE);
                    add_list_status_value();
                } else {
                    boolStatusKbd = false;
                    boolSettingKbd = false;
                    boolDigitKbd = false;

                    defaultMsgLayout.setVisibility(View.GONE);
                    moreSettingLayout.setVisibility(View.GONE);
                    customKbdLayout.setVisibility(View.VISIBLE);
                    keyboardLayout.setVisibility(View.VISIBLE);
                    emojiLayout.setVisibility(View.GONE);
                }
            }
        });

        LinearLayout moreSettingButton = rootView.findViewById(R.id.iv_more_setting);
        // Toggles the settings panel in place of the custom key area; leaving it reloads the saved
        // language layout through set_selected_keyboard.
        moreSettingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                keyIcon123.setImageResource(R.mipmap.iv_km_123);

                boolStatusKbd = false;
                boolDigitKbd = false;
                if (!boolSettingKbd) {
                    boolSettingKbd = true;
                    moreSettingLayout.setVisibility(View.VISIBLE);
                    keyboardLayout.setVisibility(View.VISIBLE);
                    customKbdLayout.setVisibility(View.GONE);
                    defaultMsgLayout.setVisibility(View.GONE);
                    emojiLayout.setVisibility(View.GONE);

                } else {

                    boolSettingKbd = false;
                    boolStatusKbd = false;
                    boolDigitKbd = false;
                    moreSettingLayout.setVisibility(View.GONE);
                    keyboardLayout.setVisibility(View.VISIBLE);
                    customKbdLayout.setVisibility(View.VISIBLE);
                    defaultMsgLayout.setVisibility(View.GONE);
                    moreSettingLayout.setVisibility(View.GONE);
                    emojiLayout.setVisibility(View.GONE);
                    set_selected_keyboard();
                }

            }
        });

        LinearLayout themeIcon = rootView.findViewById(R.id.iv_theme);
        // Returns to the letter panel with all modes off before launching ChangeTheme, so the
        // normal grid is showing when the keyboard is next seen.
        themeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                keyIcon123.setImageResource(R.mipmap.iv_km_123);
                boolStatusKbd = false;
                boolDigitKbd = false;
                boolSettingKbd = false;
                moreSettingLayout.setVisibility(View.GONE);
                keyboardLayout.setVisibility(View.VISIBLE);
                customKbdLayout.setVisibility(View.VISIBLE);
                defaultMsgLayout.setVisibility(View.GONE);
                emojiLayout.setVisibility(View.GONE);

                LanhuageUtils.next_activity(getApplicationContext(), ChangeTheme.class);
            }
        });
        LinearLayout voiceSearchIcon = rootView.findViewById(R.id.iv_voice_search);
        voiceSearchIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LanhuageUtils.next_activity(getApplicationContext(), ActivityHelper.class);
            }
        });
        LinearLayout googleSearchIcon = rootView.findViewById(R.id.iv_google_search);
        googleSearchIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LanhuageUtils.next_activity(getApplicationContext(), GoogleSearchActivity.class);
            }
        });

        LinearLayout homeIcon = rootView.findViewById(R.id.iv_home_setting);

        homeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LanhuageUtils.next_activity(getApplicationContext(), KeyboardMainPage.class);
            }
        });
        settingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LanhuageUtils.next_activity(getApplicationContext(), KeyboardMainPage.class);
            }
        });
        // Swaps the settings panel for the language list and rebuilds its adapter from the
        // database on every tap.
        languageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                moreSettingLayout.setVisibility(View.GONE);
                selectedLanguageLayout.setVisibility(View.VISIBLE);
                show_selecte_langauage_dialog();
            }
        });
        hotKeysLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LanhuageUtils.next_activity(getApplicationContext(), HotKeys.class);
            }
        });
        themesLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LanhuageUtils.next_activity(getApplicationContext(), ChangeTheme.class);
            }
        });
        setImageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LanhuageUtils.next_activity(getApplicationContext(), SelteTraActivity.class);
            }
        });
        setIconLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LanhuageUtils.next_activity(getApplicationContext(), KeyboardKeyIconActivity.class);
            }
        });
    }

    /**
     * Returns false at the first char that is neither letter nor digit; an empty string has no
     * chars and returns true. Example: "ab1" gives true, "a b" gives false at the space. Chars are
     * tested one at a time, so each half of a surrogate pair counts as a non-letter.
     */
    public boolean isAlphanumeric(String str) {
        for (char c : str.toCharArray()) {
            if (!Character.isLetterOrDigit(c)) return false;
        }
        return true;
    }

    /**
     * Records the new orientation as 0 or 1 under "orientation", which onStartInputView reads
     * later, and reapplies the background and dim overlay at once. Portrait reads bg_uri,
     * theme_bg, bg_color and dark_bg_transparancy; landscape reads the same keys with a 2 suffix,
     * whose dim default is 2 instead of 0. Other orientation values change nothing, and before
     * onCreateInputView the null prefs throws into the empty catch.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        try {
            if (prefsEditor == null) {
                prefsEditor = prefs.edit();
            }
            int orientation = newConfig.orientation;
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {

                prefsEditor.putInt("orientation", 0);
                // commit writes synchronously, so the stored orientation is saved before the
                // background is redrawn.
                prefsEditor.commit();
                set_bg_image(prefs.getString("bg_uri", ""), prefs.getInt("theme_bg", 0), prefs.getInt("bg_color", 0));
                set_drak_image(prefs.getInt("dark_bg_transparancy", 0));
            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {

                prefsEditor.putInt("orientation", 1);
                prefsEditor.commit();
                set_bg_image(prefs.getString("bg_uri2", ""), prefs.getInt("theme_bg2", 0), prefs.getInt("bg_color2", 0));
                set_drak_image(prefs.getInt("dark_bg_transparancy2", 2));
            }
        } catch (Exception e) {
        }
    }

    /**
     * Builds the whole input view. Order matters: prefs must exist before the first Keyboard reads
     * selected_lang_id, the panel layouts must be found before the init methods wire handlers that
     * show and hide them, and bgImage and darkImage must be found before set_bg_image. The dim
     * overlay is not set here; onStartInputView applies it.
     */
    @Override
    public View onCreateInputView() {

        prefs = getSharedPreferences("photo_keyboard", MODE_PRIVATE);
        prefsEditor = prefs.edit();
        rootView = getLayoutInflater().inflate(R.layout.keyboard, null);
        keyboardView = rootView.findViewById(R.id.keyboard);
        // selected_lang_id stores an XML layout resource id directly and falls back to
        // R.xml.qwerty when unset; set_selected_keyboard, onStartInputView and code 5004 read the
        // same key.
        keyboard = new Keyboard(this, prefs.getInt("selected_lang_id", R.xml.qwerty));
        keyboardView.setKeyboard(keyboard);
        keyboardView.setOnKeyboardActionListener(this);
        keyboardView.invalidate();
        databaseHandler = new DatabaseHandler(getApplicationContext());
        keyboardLayout = rootView.findViewById(R.id.ll_keyboard);
        defaultMsgLayout = rootView.findViewById(R.id.ll_default_msg);
        customKbdLayout = rootView.findViewById(R.id.ll_custom_kbd);
        moreSettingLayout = rootView.findViewById(R.id.ll_more_setting);
        selectedLanguageLayout = rootView.findViewById(R.id.ll_selected_language);
        init_emoji_buttons();
        init_top_menu_buttons();
        init_selected_language();
        // MediaPlayer.create returns a prepared player, so set_sound can start it without calling
        // prepare.
        ringPlayer = MediaPlayer.create(getApplicationContext(), R.raw.ring);
        // Nine placeholder entries, the same count as the nine category tabs and
        // change_tab_color's positions 0–8.
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add(" ");
        arrayList.add(" ");
        arrayList.add(" ");
        arrayList.add(" ");
        arrayList.add(" ");
        arrayList.add(" ");
        arrayList.add(" ");
        arrayList.add(" ");
        arrayList.add(" ");
        Initialize_Emoji_Tab_Layout(rootView);
        emojiPagerAdapter = new CustomPagerAdapt(this, arrayList);
        emojiPager = rootView.findViewById(R.id.pager);
        emojiPager.setAdapter(emojiPagerAdapter);
        emojiPager.setCurrentItem(0);
        change_tab_color(0);

        bgImage = rootView.findViewById(R.id.iv_bg_image);
        darkImage = rootView.findViewById(R.id.iv_dark_image);

        set_bg_image(prefs.getString("bg_uri", ""), prefs.getInt("theme_bg", 0), prefs.getInt("bg_color", 0));
        // Only onPageSelected does work: swiping to a page highlights its tab.
        emojiPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                change_tab_color(position);
            }
        });

        // emojiLayout is found last, but it is read only by click handlers and onStartInputView,
        // which run after this method returns.
        emojiLayout = rootView.findViewById(R.id.rel_emoji);
        return rootView;
    }

    /**
     * Handles the key after onPress has swapped layouts or started the digit timer. The connection
     * is refreshed, the click plays, then one of four branches runs: delete, done, any other
     * non-shift key, or shift. Every key that gets past the preview guard ends with vibration and
     * the ring sound, as the preferences allow.
     */
    @Override
    public void onKey(int code, int[] keyCodes) {

        // If disabling the preview fails, the whole key is dropped.
        if (code == 6001 || code == Keyboard.KEYCODE_DONE || code == Keyboard.KEYCODE_DELETE) {
            try {
                handle_preview_disable(code);
            } catch (Exception ec) {
                return;
            }
        }

        // Stored in the static field so input_text and cancelTimer write to the same editor as
        // this key.
        inputConnection = getCurrentInputConnection();

        playKeySound(code);

        if (code == Keyboard.KEYCODE_DELETE) {
            handle_preview_disable(code);
            // Asks for one char with no styling flags; at the start of the text the result is
            // empty and nothing is deleted.
            String before = (String) inputConnection.getTextBeforeCursor(1, 0);

            if (!before.isEmpty()) {
                char firstCharBeforeCursor = before.charAt(0);

                // An identifier-start char deletes 1. A surrogate half deletes 2, so both halves
                // of an emoji go together. Everything else, a vowel sign too, deletes 1.
                if (Character.isUnicodeIdentifierStart(firstCharBeforeCursor))
                    inputConnection.deleteSurroundingText(1, 0);
                else if (Character.isSurrogate(firstCharBeforeCursor))
                    inputConnection.deleteSurroundingText(2, 0);
                else {
                    inputConnection.deleteSurroundingText(1, 0);
                }
            }
        } else if (code == Keyboard.KEYCODE_DONE) {
            handle_preview_disable(code);

            // IME_MASK_ACTION keeps only the action bits of imeOptions. Example: IME_ACTION_SEARCH
            // (3) combined with IME_FLAG_NO_EXTRACT_UI masks to 3, so the search branch runs;
            // IME_ACTION_DONE or IME_ACTION_NEXT fall to the default and send Enter.
            int currentIMEAction = getCurrentInputEditorInfo().imeOptions & EditorInfo.IME_MASK_ACTION;

            switch (currentIMEAction) {
                case EditorInfo.IME_ACTION_GO:

                    sendDefaultEditorAction(true);
                    break;

                case EditorInfo.IME_ACTION_SEARCH:

                    sendDefaultEditorAction(true);
                    break;

                case EditorInfo.IME_ACTION_SEND:
                    sendDefaultEditorAction(true);
                    break;

                default:

                    sendDownUpKeyEvents(KeyEvent.KEYCODE_ENTER);
                    break;
            }

        } else if (code != Keyboard.KEYCODE_SHIFT) {
            // Example: code 97 with shiftOn true becomes 'A' and, being outside 65–90, is
            // committed at once; code 65 itself is committed only when capsMode is 1 or 2.
            char cr = (char) code;
            if (Character.isLetter(cr) && shiftOn) {
                cr = Character.toUpperCase(cr);
            }
            // digits are committed by cancelTimer on release
            if (code < 48 || code > 57) {
                if (code >= 65 && code <= 90) {
                    // Example: after a 5001 press, code 66 commits 'B', plain qwerty is loaded
                    // again and capsMode returns to 0, so the next letter comes from the
                    // lower-case grid.
                    if (capsMode == 1) {
                        inputConnection.commitText(String.valueOf(cr), 1);
                        set_kbd_onpress(R.xml.qwerty);
                        capsMode = 0;
                    }
                    if (capsMode == 2) {
                        inputConnection.commitText(String.valueOf(cr), 1);
                    }
                } else {
                    // Every remaining code, such as 32 or 97, is committed as the char with that
                    // value.
                    inputConnection.commitText(String.valueOf(cr), 1);
                }

            }
        } else {
            // Shift flips shiftOn and the Keyboard's shifted state together, and invalidateAllKeys
            // redraws the key labels in their new case.
            handle_preview_disable(code);
            shiftOn = !shiftOn;
            keyboard.setShifted(shiftOn);
            keyboardView.invalidateAllKeys();
        }

        // With both preferences on, a key gives the AudioManager click, the ring sound and a 50 ms
        // buzz.
        set_viberation();
        set_sound();
    }

    /**
     * Every long press is reported as handled. Only KEYCODE_META_LEFT also shows a toast.
     */
    @Override
    public boolean onKeyLongPress(int keyCode, KeyEvent event) {
        // This is the InputMethodService callback for hardware keys; touches on the KeyboardView
        // grid do not reach it.
        if (keyCode != KeyEvent.KEYCODE_META_LEFT) {
            return true;
        }
        Toast.makeText(getApplicationContext(), "", Toast.LENGTH_SHORT).show();
        return true;
    }

    /**
     * Runs on touch-down, before onKey, so layout keys swap the grid at once. Codes 6001,
     * KEYCODE_DONE and KEYCODE_DELETE only turn the preview off; 5001, 5002 and 5011 set capsMode
     * and load the capital, plain or caps-lock grid; each other listed code loads one layout with
     * the preview off. Any other key shows the preview when the "preview" preference is true or
     * unset, and digit codes 48–57 then also start the hold timer.
     */
    @Override
    public void onPress(int code) {
        if (code == 6001) {
            handle_preview_disable(code);
        } else if (code == Keyboard.KEYCODE_DONE) {
            handle_preview_disable(code);
        } else if (code == Keyboard.KEYCODE_DELETE) {
            handle_preview_disable(code);
        } else if (code == 5001) {
            capsMode = 1;
            handle_preview_disable(code);
            set_kbd_onpress(R.xml.eng_qwerty_captial);
        } else if (code == 5002) {
            capsMode = 0;
            handle_preview_disable(code);
            set_kbd_onpress(R.xml.qwerty);
        } else if (code == 5011) {
            capsMode = 2;
            handle_preview_disable(code);
            set_kbd_onpress(R.xml.eng_qwert_cap_lock);
        } else if (code == 5003) {
            handle_preview_disable(code);
            set_kbd_onpress(R.xml.sym_qwerty1);
        } else if (code == 5004) {
            handle_preview_disable(code);
            // 5004 returns to the saved language layout, not to a fixed one.
            set_kbd_onpress(prefs.getInt("selected_lang_id", R.xml.qwerty));
        } else if (code == 5005) {
            handle_preview_disable(code);
            set_kbd_onpress(R.xml.sym_qwerty2);
        } else if (code == 5006) {
            handle_preview_disable(code);
            set_kbd_onpress(R.xml.sym_qwerty1);
        } else if (code == 5007) {
            handle_preview_disable(code);
            set_kbd_onpress(R.xml.hindi_qwerty1);
        } else if (code == 5008) {
            handle_preview_disable(code);
            set_kbd_onpress(R.xml.hindi_qwerty2);
        } else if (code == 5009) {
            handle_preview_disable(code);
            set_kbd_onpress(R.xml.guj_qwerty2);
        } else if (code == 5010) {
            handle_preview_disable(code);
            set_kbd_onpress(R.xml.guj_qwerty1);
        } else if (code == 6011) {
            // Codes 6011–6044 come in pairs, the odd code loading a layout's page 2 and the even
            // code its page 1. Example: 6011 loads hindi2 and 6012 loads hindi1.
            handle_preview_disable(code);
            set_kbd_onpress(R.xml.hindi2);
        } else if (code == 6012) {
            handle_preview_disable(code);
            set_kbd_onpress(R.xml.hindi1);
        } else if (code == 6013) {
            handle_preview_disable(code);
            set_kbd_onpress(R.xml.gujarati2);
        } else if (code == 6014) {
            handle_preview_disable(code);
            set_kbd_onpress(R.xml.gujarati1);
        } else if (code == 6015) {
            handle_preview_disable(code);
            set_kbd_onpress(R.xml.urdu2);
        } else if (code == 6016) {
            handle_preview_disable(code);
            set_kbd_onpress(R.xml.urdu1);
        } else if (code == 6017) {
            handle_preview_disable(code);
            set_kbd_onpress(R.xml.bulgarian2);
        } else if (code == 6018) {
            handle_preview_disable(code);
            set_kbd_onpress(R.xml.bulgarian1);
        } else if (code == 6019) {
            handle_preview_disable(code);
            set_kbd_onpress(R.xml.georgian2);
        } else if (code == 6020) {
            handle_preview_disable(code);
            set_kbd_onpress(R.xml.georgian1);
        } else if (code == 6021) {
            handle_preview_disable(code);
            set_kbd_onpress(R.xml.greek2);
        } else if (code == 6022) {
            handle_preview_disable(code);
            set_kbd_onpress(R.xml.greek1);
        } else if (code == 6023) {
            handle_preview_disable(code);
            set_kbd_onpress(R.xml.japanese2);
        } else if (code == 6024) {
            handle_preview_disable(code);
            set_kbd_onpress(R.xml.japanese1);
        } else if (code == 6025) {
            handle_preview_disable(code);
            set_kbd_onpress(R.xml.korean2);
        } else if (code == 6026) {
            handle_preview_disable(code);
            set_kbd_onpress(R.xml.korean1);
        } else if (code == 6027) {
            handle_preview_disable(code);
            set_kbd_onpress(R.xml.norwegian2);
        } else if (code == 6028) {
            handle_preview_disable(code);
            set_kbd_onpress(R.xml.norwegian1);
        } else if (code == 6029) {
            handle_preview_disable(code);
            set_kbd_onpress(R.xml.russian2);
        } else if (code == 6030) {
            handle_preview_disable(code);
            set_kbd_onpress(R.xml.russian1);
        } else if (code == 6031) {
            handle_preview_disable(code);
            set_kbd_onpress(R.xml.serbian2);
        } else if (code == 6032) {
            handle_preview_disable(code);
            set_kbd_onpress(R.xml.serbian1);
        } else if (code == 6033) {
            handle_preview_disable(code);
            set_kbd_onpress(R.xml.swedish2);
        } else if (code == 6034) {
            handle_preview_disable(code);
            set_kbd_onpress(R.xml.swedish1);
        } else if (code == 6035) {
            handle_preview_disable(code);
            set_kbd_onpress(R.xml.thai2);
        } else if (code == 6036) {
            handle_preview_disable(code);
            set_kbd_onpress(R.xml.thai1);
        } else if (code == 6037) {
            handle_preview_disable(code);
            set_kbd_onpress(R.xml.turkish2);
        } else if (code == 6038) {
            handle_preview_disable(code);
            set_kbd_onpress(R.xml.turkish1);
        } else if (code == 6039) {
            handle_preview_disable(code);
            set_kbd_onpress(R.xml.ukrainian2);
        } else if (code == 6040) {
            handle_preview_disable(code);
            set_kbd_onpress(R.xml.ukrainian1);
        } else if (code == 6041) {
            handle_preview_disable(code);
            set_kbd_onpress(R.xml.azerty2);
        } else if (code == 6042) {
            handle_preview_disable(code);
            set_kbd_onpress(R.xml.azerty1);
        } else if (code == 6043) {
            handle_preview_disable(code);
            set_kbd_onpress(R.xml.qwertzy2);
        } else if (code == 6044) {
            handle_preview_disable(code);
            set_kbd_onpress(R.xml.qwertzy1);
        } else if (prefs.getBoolean("preview", true)) {
            // Reached by every key without a case above, so ordinary keys get the bubble only
            // while the preference allows it.
            handle_preview_enable(code);
        } else {
            handle_preview_disable(code);
        }

        // Each digit press starts a new timer; onRelease then decides between the digit and its
        // hot-key text.
        if (code >= 48 && code <= 57) {
            startTimer();
        }

    }

    /**
     * Only digits need release handling; every other key has already finished in onKey.
     */
    @Override
    public void onRelease(int primaryCode) {
        if (primaryCode >= 48 && primaryCode <= 57)
            cancelTimer(primaryCode);
    }

    /**
     * Runs each time an editor gains focus, after onCreateInputView has built the views it
     * touches. It stores the new connection, returns to the letter grid with all modes off,
     * reloads the saved language layout, and reapplies the background and dim overlay for the
     * orientation last recorded by onConfigurationChanged. Exceptions from the layout and
     * background steps are swallowed, leaving those views as they were.
     */
    @Override
    public void onStartInputView(EditorInfo info, boolean restarting) {
        super.onStartInputView(info, restarting);

        inputConnection = getCurrentInputConnection();
        boolStatusKbd = false;
        boolDigitKbd = false;
        boolSettingKbd = false;
        moreSettingLayout.setVisibility(View.GONE);
        keyboardLayout.setVisibility(View.VISIBLE);

        customKbdLayout.setVisibility(View.VISIBLE);
        defaultMsgLayout.setVisibility(View.GONE);
        emojiLayout.setVisibility(View.GONE);

        try {

            set_kbd_onpress(prefs.getInt("selected_lang_id", R.xml.qwerty));

            int orientation = prefs.getInt("orientation", 0);
            // 0 is the portrait value and selects the unsuffixed keys; any other stored value
            // selects the keys ending in 2.
            if (orientation == 0) {
                set_bg_image(prefs.getString("bg_uri", ""), prefs.getInt("theme_bg", 0), prefs.getInt("bg_color", 0));
                set_drak_image(prefs.getInt("dark_bg_transparancy", 0));
            } else {
                set_bg_image(prefs.getString("bg_uri2", ""), prefs.getInt("theme_bg2", 0), prefs.getInt("bg_color2", 0));
                set_drak_image(prefs.getInt("dark_bg_transparancy2", 2));
            }
            refresh_keyboar();
        } catch (Exception ex) {

        }
    }

    /**
     * The background source is chosen in this order: a theme resource id above 0 loads uri as a URI
     * with that resource as the placeholder, then a non-zero colour, then a non-empty uri, then the
     * default image. A colour of 0 counts as "no colour".
     */
    public void set_bg_image(String uri, int themeBg, int bgColor) {
        System.out.println("str===" + uri);
        // The old background, picture and pending load are cleared first so they do not show
        // around, behind or over what is loaded next.
        bgImage.setBackgroundResource(0);
        Glide.with(getApplicationContext()).clear(bgImage);
        bgImage.setImageDrawable(null);
        if (themeBg > 0) {
            // Glide shows the placeholder resource while the URI loads, and DiskCacheStrategy.ALL
            // caches both the source and the transformed image on disk. Returning here means
            // bgColor is ignored whenever a theme id is given.
            Glide.with(getApplicationContext()).load(Uri.parse(uri)).placeholder(themeBg).diskCacheStrategy(DiskCacheStrategy.ALL).into(bgImage);
            bgImage.invalidate();
            return;
        }

        if (bgColor != 0) {
            bgImage.setBackgroundResource(0);
            // The picture was cleared above, so the solid colour fills the whole view.
            bgImage.setBackgroundColor(bgColor);

        } else if (!uri.equals("")) {
            System.out.println("image loading...");
            // This path hands the string to Glide unparsed, and Glide resolves a string model
            // itself.
            Glide.with(getApplicationContext()).load(uri).diskCacheStrategy(DiskCacheStrategy.ALL).into(bgImage);
        } else {

            bgImage.setBackgroundResource(R.mipmap.blackpink_image1);
        }
    }

    /**
     * The dim overlay alpha is transparency / 100. For example, 40 gives 0.4 and the default landscape value
     * 2 gives 0.02.
     */
    public void set_drak_image(int transparency) {

        // The overlay is made visible even for 0, where alpha 0 makes it fully transparent.
        darkImage.setVisibility(View.VISIBLE);
        darkImage.setAlpha(transparency / 100.0f);
    }

    /**
     * Replaces the Keyboard object, so the old one's shifted state is dropped while shiftOn keeps
     * its value; it uses the service as Context, while set_selected_keyboard does the same job
     * with the application context.
     */
    public void set_kbd_onpress(int layoutRes) {
        keyboard = new Keyboard(this, layoutRes);
        keyboardView.setKeyboard(keyboard);
        keyboardView.invalidate();
    }

    /**
     * Loads the layout id stored under selected_lang_id, R.xml.qwerty if unset; used when leaving
     * the digit or settings mode and by the emoji panel's keyboard button.
     */
    public void set_selected_keyboard() {
        keyboard = new Keyboard(getApplicationContext(), prefs.getInt("selected_lang_id", R.xml.qwerty));
        keyboardView.setKeyboard(keyboard);
        keyboardView.invalidate();
    }

    /**
     * The "sound" preference defaults to true. start on a player that has finished plays again
     * from the beginning, and on one still playing it has no further effect.
     */
    public void set_sound() {

        if (prefs.getBoolean("sound", true))
            ringPlayer.start();

    }

    /**
     * Buzzes for 50 ms when the "viberation" preference is true or unset; from API 26 it uses a
     * one-shot VibrationEffect at default amplitude, and on older releases vibrate(long).
     */
    public void set_viberation() {

        if (prefs.getBoolean("viberation", true)) {
            Vibrator v;
            v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                v.vibrate(VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                //deprecated in API 26
                v.vibrate(50);
            }
        }

    }

    /**
     * Clears the three shared language lists but refills only list_languages, from column 0 of
     * getSelectedLangaugae, so list_lang_id and list_lang_selected stay empty after this call. The
     * new adapter goes into the static field so refresh_selected_language_adapter can reach it.
     */
    public void show_selecte_langauage_dialog() {
        LanhuageUtils.list_languages.clear();
        LanhuageUtils.list_lang_id.clear();
        LanhuageUtils.list_lang_selected.clear();
        Cursor langauage_data = databaseHandler.getSelectedLangaugae();
        while (langauage_data.moveToNext()) {
            LanhuageUtils.list_languages.add(langauage_data.getString(0));
        }

        selected_langauge_adapter = new SelectedLanguageAdapt(getApplicationContext(), LanhuageUtils.list_languages);
        selectedLanguageList.setAdapter(selected_langauge_adapter);
    }

    /**
     * Starts a 3000 ms countdown ticking every 1000 ms. Besides the reset in cancelTimer, onTick
     * is the only writer of secondsLeft, and onFinish does nothing, so the last tick's value
     * remains until the key is released.
     */
    public void startTimer() {


        // a digit held until secondsLeft drops to 1 or less inserts its hot key text
        countDownTimer = new CountDownTimer(3000, 1000) {
            @Override
            public void onFinish() {

            }

            @Override
            public void onTick(long seconds) {
                // onTick receives milliseconds left; integer division drops the fraction, so 2999
                // ms gives 2 and 1998 ms gives 1, and modulo 60 leaves such small values
                // unchanged.
                seconds /= 1000;
                secondsLeft = (int) (seconds % 60);
            }
        }.start();

    }


    /**
     * KeyboardView delivers a key defined with output text here instead of to onKey, and nothing
     * is committed for it.
     */
    @Override
    public void onText(CharSequence text) {

    }

    /**
     * Swipes over the key grid, in any of the four directions, have no effect.
     */
    @Override
    public void swipeLeft() {

    }

    @Override
    public void swipeRight() {

    }

    @Override
    public void swipeDown() {

    }

    @Override
    public void swipeUp() {

    }


}
