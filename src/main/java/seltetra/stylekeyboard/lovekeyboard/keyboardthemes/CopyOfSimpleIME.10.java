/*
 * An Android input method service that drives a custom keyboard view and the panels around it:
 * emoji tabs, a layout-choice popup, a word-suggestion strip, a search launcher and
 * shake-to-commit of composed text. Button and grid callbacks set state in Utils or in this
 * service and then call the layout or key methods. SuggestionTask reads currentWord on a
 * background thread, writes suggestions, and then rebuilds the strip's adapter on the UI thread.
 * composingText links onShake with the close and destroy paths, which each clear it. bindEmojiTabs
 * and setButtonVisibity look up views in inputView, so that view must be inflated before either is
 * called.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.KeyboardView;
import android.os.AsyncTask;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.adapter.HorizontalAdapter;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.colorPicker.RepeatListener;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.voiceime.VoiceRecognitionTrigger;

@SuppressLint("NewApi")
public class CopyOfSimpleIME extends InputMethodService implements
		KeyboardView.OnKeyboardActionListener, AccelerometerListener {
	boolean pendingRefresh;

	private MyKeyboardView keyboardView;
	private RelativeLayout clipboardPanel, emojiContainer;
	int candidateHeight;
	View inputView;
	ListView languageListView;
	RelativeLayout emojiPanel;
	LinearLayout candidateBar;

	View.OnClickListener clickListener = new DefaultClickListener();
	AdapterView.OnItemClickListener itemClickListener = new ItemClickListener();
	boolean selectionMode = false;
	static boolean isTemplateSaved;
	ArrayList<ImageButton> imageButtons = new ArrayList<ImageButton>();
	private boolean autoCapitalize2 = false;
	GridView emojiGrid = null;
	ArrayList<String> emojiList = new ArrayList<String>();

	int keyboardHeight = 0;

	LinearLayout suggestionLayout;
	HorizontalListView suggestionList;
	ArrayList<String> suggestions = null;
	int suggestionOffset = 0;
	/**
	 * Text waiting to be committed by onShake; an empty string means a shake does nothing.
	 */
	String composingText = "";
	static String templateText = "";

	boolean hasComposingWord = false;
	static boolean keyboardEnabled = true;
	static FrameLayout containerLayout;
	public boolean tmpShowSuggestion = true;
	String currentWord = "";
	private VoiceRecognitionTrigger voiceTrigger;
	/**
	 * When true, onShake replaces the field with composingText alone, ignoring any earlier words;
	 * each successful shake resets it to false.
	 */
	boolean shakeCommitFlag = false;

	/**
	 * Hides the keyboard container and opens SearchActivity unless Utils.isSearchOpen says it is
	 * already showing. FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from a
	 * service context rather than from an activity.
	 */
	class SearchClickListener implements View.OnClickListener {
		public void onClick(View v) {
			keyboardEnabled = true;
			containerLayout.setVisibility(View.GONE);
			editorActive = false;
			if (!Utils.isSearchOpen) {
				Intent searchIntent = new Intent(getApplicationContext(),
						SearchActivity.class);
				searchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				searchIntent.putExtra("fontflg", true);
				startActivity(searchIntent);
			}
		}
	}

	class Layout2ClickListener implements View.OnClickListener {
		public void onClick(View v) {
			SetKeyBoardLayout2();
		}
	}

	class Layout1ClickListener implements View.OnClickListener {
		public void onClick(View v) {
			SetKeyBoardLayout1();
		}
	}

	/**
	 * Hides the input method, finishes any open SearchActivity, stops the accelerometer if it is
	 * running and clears composingText so a later shake has nothing to commit.
	 */
	class CloseImeClickListener implements View.OnClickListener {
		public void onClick(View v) {
			requestHideSelf(0);
			isTemplateSaved = false;
			keyboardView.closing();
			if (SearchActivity.SearchAct != null) {
				SearchActivity.SearchAct.finish();
			}
			if (AccelerometerManager.isListening()) {
				AccelerometerManager.stopListening();
			}
			composingText = "";
		}
	}

	class PreviewDismissTask implements Runnable {
		PreviewDismissTask() {
		}

		public void run() {
			keyboardView.dismissPreviewPopUp();
			keyboardView.invalidate();
		}
	}

	/**
	 * Acts only while Utils.isCapsOn is set. For English characters it resets the keyboard and
	 * clears the shift state directly. Otherwise it sends code -1, the value of
	 * Keyboard.KEYCODE_SHIFT, through onKey so that the normal key path toggles shift.
	 */
	class CapsResetTask implements Runnable {
		CapsResetTask() {
		}

		public void run() {
			if (!Utils.isCapsOn) {
				return;
			}
			if (Utils.isEnglishCharacter()) {
				resetKeyboard();
				autoCapitalize2 = false;
				Utils.tmpdeletefalg = false;
				keyboardView.setShifted(false);
				keyboardView.invalidate();
			} else {
				onKey(-1, new int[] { -1, -1, -1, -1, -1,
						-1, -1, -1, -1, -1, -1, -1 });

			}
		}

	}

	/**
	 * Binds every emoji tab button, capturing tabIndex for updateEmojiTabs. Each category tab
	 * reads its own position with Integer.parseInt on its view tag, so every tag must be a numeric
	 * string or the click throws NumberFormatException.
	 */
	private void bindEmojiTabs(final int tabIndex) {
		inputView.findViewById(R.id.btn_emoji).setOnClickListener(
				new View.OnClickListener() {
					public void onClick(View v) {
						updateEmojiTabs(0, tabIndex);
						onKey(-5000, new int[] { -1, -1, -1, -1, -1, -1, -1,
								-1, -1, -1, -1, -1 });
						autoCapitalize2 = false;
					}
				});

		// Registered as a touch listener rather than a click listener, so RepeatListener drives
		// deleteCharBeforeCursor while the key is held, with 400 and 100 as its timing arguments.
		inputView.findViewById(R.id.emojis_tab_1_delete).setOnTouchListener(
				new RepeatListener(400, 100, new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						deleteCharBeforeCursor();
					}
				}));

		inputView.findViewById(R.id.emojis_tab_1_flower).setOnClickListener(
				new View.OnClickListener() {
					public void onClick(View v) {
						showFlowerEmojis();
						updateEmojiTabs(
								Integer.parseInt((String) v.getTag()),
								tabIndex);

					}
				});

		inputView.findViewById(R.id.emojis_tab_1_car).setOnClickListener(
				new View.OnClickListener() {
					public void onClick(View v) {
						showCarEmojis();
						updateEmojiTabs(
								Integer.parseInt((String) v.getTag()),
								tabIndex);

					}
				});

		inputView.findViewById(R.id.emojis_tab_1_symbol).setOnClickListener(
				new View.OnClickListener() {
					public void onClick(View v) {
						showSymbolEmojis();
						updateEmojiTabs(
								Integer.parseInt((String) v.getTag()),
								tabIndex);

					}
				});

		inputView.findViewById(R.id.emojis_tab_1_bell).setOnClickListener(
				new View.OnClickListener() {

					public void onClick(View v) {
						showBellEmojis();
						updateEmojiTabs(
								Integer.parseInt((String) v.getTag()),
								tabIndex);

					}
				});

		// Android throws IllegalStateException when a view that already has a parent is added
		// again. The grid is therefore detached before showPeopleEmojis runs and attached again
		// afterwards, with emojiList replaced by an empty list first.
		inputView.findViewById(R.id.emojis_tab_1_people).setOnClickListener(
				new View.OnClickListener() {

					public void onClick(View v) {
						emojiList = null;
						emojiList = new ArrayList<String>();
						emojiContainer.removeView(emojiGrid);
						updateEmojiTabs(
								Integer.parseInt((String) v.getTag()),
								tabIndex);
						showPeopleEmojis();
						emojiContainer.addView(emojiGrid);
					}
				});

	}

	/**
	 * The fourteen language codes listed here hide the second-layout button. This is the same set
	 * that gets a single entry in showTemplatePopup. Any other language makes the button visible
	 * again if it was gone.
	 */
	public void setButtonVisibity() {
		if (Utils.CurrentLang == 3 || Utils.CurrentLang == 13
				|| Utils.CurrentLang == 17 || Utils.CurrentLang == 21
				|| Utils.CurrentLang == 22 || Utils.CurrentLang == 23
				|| Utils.CurrentLang == 27 || Utils.CurrentLang == 32
				|| Utils.CurrentLang == 37 || Utils.CurrentLang == 41
				|| Utils.CurrentLang == 42 || Utils.CurrentLang == 43
				|| Utils.CurrentLang == 44 || Utils.CurrentLang == 45) {
			inputView.findViewById(R.id.setKeyboardLay2Btn)
					.setVisibility(View.GONE);
		} else {
			if (inputView.findViewById(R.id.setKeyboardLay2Btn).getVisibility() == View.GONE) {
				inputView.findViewById(R.id.setKeyboardLay2Btn).setVisibility(
						View.VISIBLE);
			}
		}
	}

	/**
	 * A value of -1 in the Utils height fields means no user height is set. In that case portrait
	 * uses a third of the screen height and landscape uses half. For example, 1920 px gives 640
	 * and 1080 px gives 540. Only the landscape default is copied to Utils.checkheight. The
	 * candidate row is always 40 dp, converted to pixels.
	 */
	private void updateKeyboardHeight() {
		WindowManager wm = (WindowManager) getApplicationContext()
				.getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);
		if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
			if (Utils.DynamicKeyboardHeight == -1) {
				keyboardHeight = outMetrics.heightPixels / 3;
			} else {
				keyboardHeight = Utils.DynamicKeyboardHeight;
			}
		} else {
			if (Utils.DynamicKeyboardHeightLandScape == -1) {
				keyboardHeight = outMetrics.heightPixels / 2;
				Utils.checkheight = keyboardHeight;
			} else {
				keyboardHeight = Utils.DynamicKeyboardHeightLandScape;
			}
		}
		candidateHeight = Utils.DpToPx(getApplicationContext(), 40);
		tmpShowSuggestion = true;
	}

	/**
	 * onPreExecute clears the strip to one blank entry on the UI thread. doInBackground fetches
	 * suggestions for a non-empty currentWord and swallows any failure, which leaves suggestions
	 * as it was before. onPostExecute then rebuilds the strip.
	 */
	class SuggestionTask extends AsyncTask<Void, Void, Void> {
		@Override
		protected void onPreExecute() {
			ArrayList<String> list = new ArrayList<String>();
			list.add("");
			suggestionList.setAdapter(Utils.setSuggestionAdapter(
					getApplicationContext(), list, suggestionOffset,
					suggestionList.getWidth()));
			super.onPreExecute();
		}

		@Override
		protected Void doInBackground(Void... params) {
			try {
				if (!currentWord.equals("")) {
					suggestions = Utils.getSuggestion(currentWord);
				}
			} catch (Exception e) {
			}
			return null;
		}

		protected void onPostExecute(Void result) {
			showSuggestions(result);
			super.onPostExecute(result);
		}

		/**
		 * An empty word shows one blank entry. A non-empty result list is deduplicated through a
		 * HashSet and sorted with MyComparator. If the lowercased word is not in the list, the
		 * word is put first in quotes. For example, "Helo" with results [hello, help, hello]
		 * becomes ["Helo" in quotes, help, hello]. An empty result list becomes [word, "Touch to
		 * add"]. If suggestions is still null, size() throws and the outer catch hides the strip
		 * and shows candidateBar again.
		 */
		protected void showSuggestions(Void result) {
			try {
				if (currentWord.equals("")) {
					ArrayList<String> list = new ArrayList<String>();
					list.add("");
					suggestionList.setAdapter(Utils.setSuggestionAdapter(
							getApplicationContext(), list, suggestionOffset,
							suggestionList.getWidth()));
				} else if (suggestions.size() >= 1) {
					try {
						if (suggestions.contains(currentWord.toLowerCase())) {
							HashSet<String> set = new HashSet<String>();
							set.addAll(suggestions);
							suggestions.clear();
							suggestions.addAll(set);
							Collections.sort(suggestions, new MyComparator());
						} else {
							HashSet<String> set = new HashSet<String>();
							set.addAll(suggestions);
							suggestions.clear();
							suggestions.addAll(set);
							Collections.sort(suggestions, new MyComparator());
							suggestions.add(0, "\"" + currentWord + "\"");
							suggestionList
									.setAdapter(Utils.setSuggestionAdapter(
											getApplicationContext(),
											suggestions, suggestionOffset,
											suggestionList.getWidth()));
						}
					} catch (Exception e) {
						// A failure while deduplicating or sorting drops the list, so the check
						// below leaves the strip's adapter unchanged.
						suggestions = null;
					}
					if (suggestions != null) {
						suggestionList.setAdapter(Utils.setSuggestionAdapter(
								getApplicationContext(), suggestions,
								suggestionOffset, suggestionList.getWidth()));
					}
				} else if (suggestions.size() <= 0) {
					suggestions = null;
					suggestions = new ArrayList<String>();
					suggestions.add(currentWord);
					suggestions.add("Touch to add");
					suggestionList
							.setAdapter(Utils.setSuggestionAdapter(
									getApplicationContext(), suggestions,
									suggestionOffset, suggestionList.getWidth()));
				}
			} catch (Exception e) {
				currentWord = "";
				suggestionLayout.setVisibility(View.GONE);
				candidateBar.setVisibility(View.VISIBLE);
			}
		}
	}

	@Override
	public void onAccelerationChanged(float x, float y, float z) {

	}

	@Override
	public void onText(CharSequence text) {
	}

	/**
	 * Runs only when composingText is non-empty. It deletes as many characters before the cursor
	 * as the whole extracted field holds, then commits a replacement. With "good morning wrold"
	 * and composingText "world", the text is cut at its last space, at index 12, and "good morning
	 * world" is committed. Text with no space, or shakeCommitFlag set, gives composingText alone.
	 * Any exception, such as a null extracted text, is swallowed and leaves the state unchanged.
	 */
	@Override
	public void onShake(float force) {
		if (!composingText.equals("")) {
			try {
				ExtractedText extractedText = getCurrentInputConnection()
						.getExtractedText(new ExtractedTextRequest(), 0);
				int textLength = extractedText.text.toString().length();

				CharSequence charSequence = "";
				String newText = "";

				// The text before the cursor is read only when the field contains a space.
				// Otherwise charSequence stays empty and the last-space branch below cannot be
				// taken.
				if (extractedText.text.toString().contains(" ")) {
					charSequence = getCurrentInputConnection()
							.getTextBeforeCursor(Integer.MAX_VALUE, 0);
				}

				getCurrentInputConnection().deleteSurroundingText(textLength, 0);

				if (shakeCommitFlag) {
					newText = composingText;
				} else if (charSequence.toString().contains(" ")) {
					newText = charSequence.toString().substring(0,
							charSequence.toString().lastIndexOf(" "))
							+ " " + composingText;

				} else {
					newText = composingText;
				}

				// With newCursorPosition 1, InputConnection places the cursor after the committed text.
				getCurrentInputConnection().commitText(newText, 1);
				shakeCommitFlag = false;
				composingText = "";
				hasComposingWord = false;
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Unregisters voice recognition and stops the accelerometer, so neither keeps running after
	 * the service ends.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		if (voiceTrigger != null) {
			voiceTrigger.unregister(this);
		}
		if (AccelerometerManager.isListening()) {
			AccelerometerManager.stopListening();
		}
		composingText = "";
	}

	public void SetNewTemplats(int index) {
		// index must be a valid position in Utils.resulttemp, or get throws
		// IndexOutOfBoundsException.
		getCurrentInputConnection().commitText(Utils.resulttemp.get(index), 1);
	}

	/**
	 * Overlays the keyboard with a three-column grid of numbered layout choices, sized to the
	 * keyboard view's current height. Language 0 offers five entries, the fourteen codes shared
	 * with setButtonVisibity offer one, and all others offer two. The entries are numbered 1 to 5,
	 * matching the cases 0 to 4 in gridLayoutClick. Any earlier content of the panel is removed
	 * first so the choices are not stacked.
	 */
	private void showTemplatePopup() {
		clipboardPanel.removeAllViews();

		LinearLayout popupLayout = new LinearLayout(getApplicationContext());
		RelativeLayout.LayoutParams scrollparams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		scrollparams.setMargins(10, 0, 10, 15);
		popupLayout.setGravity(Gravity.CENTER);
		popupLayout.setBackgroundResource(R.drawable.popup_box_bg);
		popupLayout.setLayoutParams(scrollparams);

		GridView layoutGrid = new GridView(getApplicationContext());
		layoutGrid.setNumColumns(3);
		layoutGrid.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		layoutGrid.setVerticalSpacing(15);
		ArrayList<String> gridArray = new ArrayList<String>();
		if (Utils.CurrentLang == 0) {
			gridArray.add("1");
			gridArray.add("2");
			gridArray.add("3");
			gridArray.add("4");
			gridArray.add("5");
		} else {
			if (Utils.CurrentLang == 3 || Utils.CurrentLang == 13
					|| Utils.CurrentLang == 17 || Utils.CurrentLang == 21
					|| Utils.CurrentLang == 22 || Utils.CurrentLang == 23
					|| Utils.CurrentLang == 27 || Utils.CurrentLang == 32
					|| Utils.CurrentLang == 37 || Utils.CurrentLang == 41
					|| Utils.CurrentLang == 42 || Utils.CurrentLang == 43
					|| Utils.CurrentLang == 44 || Utils.CurrentLang == 45) {
				gridArray.add("1");
			} else {
				gridArray.add("1");
				gridArray.add("2");
			}
		}

		layoutGrid.setAdapter(new HorizontalAdapter(getApplicationContext(), gridArray));
		popupLayout.addView(layoutGrid);
		Animation animation = AnimationUtils.loadAnimation(
				getApplicationContext(), R.anim.fadein);
		popupLayout.setAnimation(animation);
		clipboardPanel.setLayoutParams(new RelativeLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, keyboardView.getHeight()));
		clipboardPanel.setBackgroundDrawable(null);
		clipboardPanel.setVisibility(View.VISIBLE);
		clipboardPanel.addView(popupLayout);

	}

	/**
	 * Each handled position starts a fade-out on the panel, applies the matching layout and then
	 * empties the panel, leaving its visibility as it was. Positions outside 0 to 4 do nothing.
	 */
	public void gridLayoutClick(int position) {
		Animation animation = null;
		switch (position) {
		case 0:
			animation = AnimationUtils.loadAnimation(getApplicationContext(),
					R.anim.fadeout);
			clipboardPanel.setAnimation(animation);
			SetKeyBoardLayout1();
			clipboardPanel.removeAllViews();
			break;

		case 1:
			animation = AnimationUtils.loadAnimation(getApplicationContext(),
					R.anim.fadeout);
			clipboardPanel.setAnimation(animation);
			SetKeyBoardLayout2();
			clipboardPanel.removeAllViews();
			break;

		case 2:
			animation = AnimationUtils.loadAnimation(getApplicationContext(),
					R.anim.fadeout);
			clipboardPanel.setAnimation(animation);
			SetKeyBoardLayout3();
			clipboardPanel.removeAllViews();
			break;

		case 3:
			animation = AnimationUtils.loadAnimation(getApplicationContext(),
					R.anim.fadeout);
			clipboardPanel.setAnimation(animation);
			SetKeyBoardLayout4();
			clipboardPanel.removeAllViews();
			break;

		case 4:
			animation = AnimationUtils.loadAnimation(getApplicationContext(),
					R.anim.fadeout);
			clipboardPanel.setAnimation(animation);
			SetKeyBoardLayout5();
			clipboardPanel.removeAllViews();
			break;

		default:
			break;
		}

	}

	/**
	 * getPackageInfo throws when no package has that name, so the catch turns absence into false.
	 */
	private boolean isPackageInstalled(String packageName) {
		PackageManager pm = getPackageManager();
		try {
			pm.getPackageInfo(packageName, PackageManager.GET_META_DATA);
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	private String getLocaleTag() {
		return "en-US";
	}

	/**
	 * Swipe gestures on the keyboard view have no action here; the four empty methods exist only
	 * to satisfy OnKeyboardActionListener.
	 */
	@Override
	public void swipeDown() {
	}

	@Override
	public void swipeLeft() {
	}

	@Override
	public void swipeRight() {
	}

	@Override
	public void swipeUp() {
	}

	/**
	 * Orders strings by length first and breaks ties alphabetically, so shorter suggestions come
	 * first. For example, [cat, apple, bat] sorts to [bat, cat, apple].
	 */
	public class MyComparator implements Comparator<String> {
		public int compare(String s1, String s2) {
			if (s1.length() > s2.length())
				return 1;
			if (s1.length() < s2.length())
				return -1;
			return s1.compareTo(s2);
		}
	}
}
