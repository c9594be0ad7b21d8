/*
 * An Android input method service whose inner classes hold the keyboard's click, item-click and
 * timer callbacks, plus a background task for banner icons. GetImagebennerIcon fetches a package
 * list off the UI thread, keeps the entries for which isPackageInstalled is false in
 * Utils.packArr, and on success loads up to three icons that open store pages.
 * DefaultClickListener toggles between the menu bar and a rebuilt, re-iconed keyboard, with
 * isPredictionOn recording which side is showing. ItemClickListener replaces the word being typed
 * with a tapped suggestion or saves it to Utils.SuggestionWords. Much state is static and shared
 * through Utils and ConstantsBanner.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes;

import static android.inputmethodservice.Keyboard.KEYCODE_DELETE;
import static android.inputmethodservice.Keyboard.KEYCODE_DONE;
import static android.inputmethodservice.Keyboard.KEYCODE_SHIFT;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.banner.ConstantsBanner;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.banner.URLsearchBanner;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.voiceime.VoiceRecognitionTrigger;

import unnamed.BannerClickTask;

@SuppressLint("NewApi")
public class CopyOfSimpleIME extends InputMethodService implements
		KeyboardView.OnKeyboardActionListener, AccelerometerListener {

	/**
	 * Static, so every instance of the service shares it; SearchClickListener sets it back to
	 * true.
	 */
	static boolean keyboardEnabled = true;

	private MyKeyboardView keyboardView;

	/**
	 * Static container that SearchClickListener hides before opening the search screen.
	 */
	static FrameLayout containerLayout;

	View.OnClickListener clickListener = new DefaultClickListener();

	private MyKeyBoard currentKeyboard;

	private RelativeLayout clipboardPanel;
	private RelativeLayout emojiContainer;

	static ArrayList<String> templateList;
	/**
	 * Cleared by both CloseImeClickListener and DefaultClickListener.
	 */
	static boolean isTemplateSaved;
	LinearLayout candidateBar;
	HorizontalListView suggestionList;
	ListView languageListView;
	LinearLayout suggestionLayout;
	ImageView bannerIcon1, bannerIcon2, bannerIcon3;

	RelativeLayout emojiPanel;

	ImageLoader imageLoader;
	LinearLayout extraPanel;
	LinearLayout candidateLayout;
	Drawable enterIcon, spaceIcon, shiftIcon, deleteIcon;
	boolean suggestionActive;

	/**
	 * Holds the text up to the cursor when a suggestion is chosen in a field that contains a
	 * space.
	 */
	String textBeforeSuggestion;

	AdapterView.OnItemClickListener itemClickListener = new ItemClickListener();

	boolean editorActive;

	static String templateText = "";

	boolean selectionMode = false;

	private boolean autoCapitalize2 = false;

	boolean shiftPressed = false;

	boolean panelShown = false;

	GridView emojiGrid = null;

	ArrayList<String> suggestions = null;

	/**
	 * Passed to Utils.setSuggestionAdapter each time the suggestion list is rebuilt.
	 */
	int suggestionOffset = 0;

	/**
	 * Toggled by DefaultClickListener: false means the next click builds the menu bar, and true
	 * means it restores the keyboard.
	 */
	boolean isPredictionOn = false;

	/**
	 * Takes the current word when a suggestion is tapped; CloseImeClickListener empties it.
	 */
	String composingText = "";

	public boolean tmpShowSuggestion = true;

	/**
	 * While empty, taps on suggestions are ignored.
	 */
	String currentWord = "";
	boolean shakeCommitFlag = false;

	public class GetImagebennerIcon extends AsyncTask<Void, Void, Boolean> {

		@Override
		protected void onPreExecute() {
			// Runs on the UI thread before doInBackground, so the package name is set before the
			// banner lookup.
			ConstantsBanner.PACKAGE_NAME = getApplicationContext()
					.getPackageName();

		}

		@Override
		public Boolean doInBackground(Void... params) {
			ConstantsBanner.apppackagtenamelistbenner = (new URLsearchBanner())
					.get_app_packagename_listbanner_icon();
			// Replaced before the null check, so a failed lookup leaves an empty list rather than
			// the previous one.
			Utils.packArr = new ArrayList<String>();
			if (ConstantsBanner.apppackagtenamelistbenner == null) {
				return false;
			} else {
				for (int i = 0; i < ConstantsBanner.apppackagtenamelistbenner.length; i++) {
					// Keeps only entries for which isPackageInstalled is false, in array order.
					if (!isPackageInstalled(ConstantsBanner.apppackagtenamelistbenner[i])) {
						Utils.packArr
								.add(ConstantsBanner.apppackagtenamelistbenner[i]);
					}
				}
			}
			// True when at least one package is kept.
			if (Utils.packArr.size() > 0) {
				return true;
			} else {
				return false;
			}

		}

		@Override
		protected void onPostExecute(Boolean success) {
			Utils.packageisLoad = success;
			if (success) {
				try {
					bannerIcon1.setOnClickListener(new Pack0ClickListener());
					bannerIcon2.setOnClickListener(new Pack1ClickListener());
					bannerIcon3.setOnClickListener(new Pack2ClickListener());
					// The URL is the addUrl1 resource followed by the package name and ".png", so
					// an entry "a.b" loads the resource text plus "a.b.png".
					String imagePath = getResources().getString(R.string.addUrl1)
							+ Utils.packArr.get(0) + ".png";
					// Shows a transparent placeholder while loading, caches in memory and on disk,
					// and decodes as RGB_565 with no alpha channel.
					DisplayImageOptions options = new DisplayImageOptions.Builder()
							.showImageOnLoading(
									android.R.color.transparent)
											.cacheInMemory().cacheOnDisc()
											.bitmapConfig(Bitmap.Config.RGB_565)
											.build();
								
					imageLoader.displayImage(imagePath, bannerIcon1, options);

					// With only one kept package, get(1) throws and the empty catch ends the
					// method, so the first icon is still requested and the others stay blank.
					imageLoader.displayImage(
							getResources().getString(R.string.addUrl1)
									+ Utils.packArr.get(1) + ".png",
							bannerIcon2, options);

					imageLoader.displayImage(
							getResources().getString(R.string.addUrl1)
									+ Utils.packArr.get(2) + ".png",
							bannerIcon3, options);
				} catch (Exception e) {

				}
			}
			

		}

		 /**
		  * The store page for packArr entry 0. FLAG_ACTIVITY_NEW_TASK is required because
		  * startActivity is called from a Service context.
		  */
		 class Pack0ClickListener implements View.OnClickListener {

			@Override
			public void onClick(View v) {

				try {
					Intent intent = new Intent(Intent.ACTION_VIEW);
					intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
					intent.setData(Uri.parse("market://details?id="
							+ Utils.packArr.get(0)));
					// Runs before the store page opens, with the target package, this app's
					// package and "icon".
					new BannerClickTask(Utils.packArr.get(0), getApplicationContext()
							.getPackageName(), "icon").execute();
					startActivity(intent);

				} catch (Exception e) {
				}

			}

		}

		 /**
		  * Same as Pack0ClickListener but for entry 1; a missing entry throws and the tap does
		  * nothing.
		  */
		 class Pack1ClickListener implements View.OnClickListener {

			@Override
			public void onClick(View v) {

				try {
					Intent intent = new Intent(Intent.ACTION_VIEW);
					intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
					intent.setData(Uri.parse("market://details?id="
							+ Utils.packArr.get(1)));
					new BannerClickTask(Utils.packArr.get(1), getApplicationContext()
							.getPackageName(), "icon").execute();
					startActivity(intent);

				} catch (Exception e) {

				}

			}

		}

		 /**
		  * Same as Pack0ClickListener but for entry 2.
		  */
		 class Pack2ClickListener implements View.OnClickListener {

			@Override
			public void onClick(View v) {

				try {
					Intent intent = new Intent(Intent.ACTION_VIEW);
					intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
					intent.setData(Uri.parse("market://details?id="
							+ Utils.packArr.get(2)));
					new BannerClickTask(Utils.packArr.get(2), getApplicationContext()
							.getPackageName(), "icon").execute();
					startActivity(intent);

				} catch (Exception e) {

				}

			}

		}

	}

	
	/**
	 * Hides the shared container and marks the editor inactive. It starts SearchActivity with
	 * "fontflg" set only while Utils.isSearchOpen is false.
	 */
	class SearchClickListener implements View.OnClickListener {

		@Override
		public void onClick(View arg0) {

			keyboardEnabled = true;
			containerLayout.setVisibility(View.GONE);
			editorActive = false;
			if (!Utils.isSearchOpen) {
				Intent i = new Intent(getApplicationContext(),
						SearchActivity.class);
				i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				i.putExtra("fontflg", true);
				startActivity(i);
			}
		}

	}

	class Layout2ClickListener implements View.OnClickListener {

		@Override
		public void onClick(View arg0) {

			SetKeyBoardLayout2();

		}

	}

	class Layout1ClickListener implements View.OnClickListener {

		@Override
		public void onClick(View arg0) {

			SetKeyBoardLayout1();

		}

	}

	
	/**
	 * Hides the IME with no hide flags, finishes any open SearchActivity, and stops the
	 * accelerometer only if it is listening.
	 */
	class CloseImeClickListener implements View.OnClickListener {

		@Override
		public void onClick(View arg0) {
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

		@Override
		public void run() {
			keyboardView.dismissPreviewPopUp();
			keyboardView.invalidate();
		}
	}

	/**
	 * Does nothing unless caps is on. For a non-English layout it sends a shift press through
	 * onKey so that onKey toggles the state; otherwise it resets the keyboard and clears the shift
	 * flags directly.
	 */
	class CapsResetTask implements Runnable {

		@Override
		public void run() {
			if (Utils.isCapsOn) {
				if (!Utils.isEnglishCharacter()) {
					// The code array holds twelve entries, all KEYCODE_SHIFT.
					onKey(KEYCODE_SHIFT, new int[] { KEYCODE_SHIFT, KEYCODE_SHIFT,
							KEYCODE_SHIFT, KEYCODE_SHIFT, KEYCODE_SHIFT,
							KEYCODE_SHIFT, KEYCODE_SHIFT, KEYCODE_SHIFT,
							KEYCODE_SHIFT, KEYCODE_SHIFT, KEYCODE_SHIFT,
							KEYCODE_SHIFT });
				} else {
					resetKeyboard();
					autoCapitalize2 = false;
					Utils.tmpdeletefalg = false;
					keyboardView.setShifted(false);
					keyboardView.invalidate();
				}
			}
		}
	}

	class VoiceImeListener implements
			VoiceRecognitionTrigger.Listener {
		@Override
		public void onVoiceImeEnabledStatusChange() {
			updateVoiceImeButton();
		}
	}

	/**
	 * Acts only when currentWord is non-empty.
	 */
	class ItemClickListener implements AdapterView.OnItemClickListener {

		@Override
		public void onItemClick(AdapterView<?> parent, View v,
				int position, long id) {

			suggestionActive = false;
			shakeCommitFlag = false;
			String chosen = (String) parent
					.getItemAtPosition(position);

			if (!currentWord.equals("")) {

				composingText = currentWord;

				// Tapping "Touch to add" or a quoted entry stores the word in lowercase (for
				// example "Hello" becomes "hello") if it is absent, then commits a space.
				if (chosen.equals("Touch to add")
						|| (chosen.startsWith("\"") && chosen
								.endsWith("\""))) {
					if (!Utils.SuggestionWords.contains(currentWord
							.toLowerCase())) {
						Utils.SuggestionWords.add(currentWord.toLowerCase());
					}
					Toast.makeText(getApplicationContext(),
							"Word Added Successfully", Toast.LENGTH_LONG)
							.show();
					getCurrentInputConnection().commitText(" ", 1);
					currentWord = "";
				} else if (suggestions.contains("Touch to add")) {
					if (!Utils.SuggestionWords.contains(currentWord
							.toLowerCase())) {
						Utils.SuggestionWords.add(currentWord.toLowerCase());
					}
					Toast.makeText(getApplicationContext(),
							"Word Added Successfully", Toast.LENGTH_LONG)
							.show();
					getCurrentInputConnection().commitText(" ", 1);
					currentWord = "";
				} else {
					// Replaces the field text with the chosen word plus a space. With "good
					// mornin" and the cursor at the end, choosing "morning" deletes 11 characters
					// and commits "good morning ". With "helo", choosing "hello" commits "hello ".
					String beforeText = "";
					ExtractedText extracted = getCurrentInputConnection()
							.getExtractedText(new ExtractedTextRequest(), 0);
					// An editor that gives no extracted text is read up to the cursor instead.
					CharSequence text = extracted != null ? extracted.text
							: getCurrentInputConnection().getTextBeforeCursor(Integer.MAX_VALUE, 0);
					// Without a space beforeText stays empty, so the plain chosen + " " form is
					// used.
					if (text.toString().contains(" ")) {
						beforeText = (String) getCurrentInputConnection()
								.getTextBeforeCursor(Integer.MAX_VALUE, 0);
						textBeforeSuggestion = beforeText;
					}
					getCurrentInputConnection().deleteSurroundingText(
							text.toString().length(), 0);
					chosen = beforeText.contains(" ") ? beforeText
							.substring(0, beforeText.lastIndexOf(" "))
							+ " "
							+ chosen + " " : chosen + " ";
					getCurrentInputConnection().commitText(chosen, 1);
					currentWord = "";

				}

				// Hides the suggestion row, rebinds an empty list and shows the candidate bar
				// again.
				suggestionLayout.setVisibility(View.GONE);

				suggestions = null;
				suggestions = new ArrayList<String>();
				suggestionList
						.setAdapter(Utils.setSuggestionAdapter(
								getApplicationContext(), suggestions,
								suggestionOffset, suggestionList.getWidth()));

				candidateBar.setVisibility(View.VISIBLE);
			}
		}
	}

	class DefaultClickListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			isTemplateSaved = false;
			panelShown = false;
			Utils.wordExist = true;

			if (emojiPanel.getVisibility() == View.VISIBLE) {
				emojiPanel.setVisibility(View.GONE);
			}
			// Emptied on every click, even when it was already hidden.
			emojiPanel.removeAllViews();

			if (isPredictionOn) {
				// The keyboard is rebuilt only while Utils.editorisOpen is true; the panel cleanup
				// below runs either way.
				if (Utils.editorisOpen) {

					buildKeyboard();

					// Put the themed icons back on the special keys
					for (Keyboard.Key key : currentKeyboard.getKeys()) {
						// Only the first code of each key chooses its icon; -978903 and -2264 get
						// the shift and delete icons, and keys with any other code keep their own.
						switch (key.codes[0]) {
						case KEYCODE_SHIFT:
							key.icon = shiftIcon;
							break;
						case -978903:
							key.icon = shiftIcon;
							break;
						case KEYCODE_DELETE:
							key.icon = deleteIcon;
							break;
						case -2264:
							key.icon = deleteIcon;
							break;
						case 32:
							key.icon = spaceIcon;
							break;
						case KEYCODE_DONE:
							key.icon = enterIcon;
							break;
						}
					}
					// The mask keeps IME_FLAG_NO_ENTER_ACTION, so a field with DONE (6) plus that
					// flag (0x40000000) yields 0x40000006, matches no case and reaches default.
					// The five named actions do nothing.
					switch (getCurrentInputEditorInfo().imeOptions
							& (EditorInfo.IME_MASK_ACTION | EditorInfo.IME_FLAG_NO_ENTER_ACTION)) {
					case EditorInfo.IME_ACTION_SEND:
						break;
					case EditorInfo.IME_ACTION_GO:
						break;
					case EditorInfo.IME_ACTION_SEARCH:
						break;
					case EditorInfo.IME_ACTION_NEXT:
						break;
					case EditorInfo.IME_ACTION_DONE:
						break;
					default:
						try {
							// Throws when there is no text before the cursor
							char lastChar = getCurrentInputConnection()
									.getTextBeforeCursor(1, 0).charAt(0);
						} catch (Exception e) {
							// Reached when the field has no text before the cursor. With caps on
							// and tmpShowSuggestion set, it clears both shift flags and sends a
							// shift press so that onKey turns caps off.
							if (Utils.isCapsOn && tmpShowSuggestion) {

								shiftPressed = autoCapitalize2 = false;
								onKey(KEYCODE_SHIFT, new int[] { KEYCODE_SHIFT,
										KEYCODE_SHIFT, KEYCODE_SHIFT,
										KEYCODE_SHIFT, KEYCODE_SHIFT,
										KEYCODE_SHIFT, KEYCODE_SHIFT,
										KEYCODE_SHIFT, KEYCODE_SHIFT,
										KEYCODE_SHIFT, KEYCODE_SHIFT,
										KEYCODE_SHIFT });

							}

						}
						break;
					}
					// Set after the icons are assigned, so the view draws the themed icons.
					keyboardView.setKeyboard(currentKeyboard);
					keyboardView.setAnimation(AnimationUtils.loadAnimation(
							getApplicationContext(), R.anim.fadein));
				}
				// Cleared even when the editor was not open, so the next click builds the menu
				// bar.
				isPredictionOn = false;

				// Returns to plain typing: empties the clipboard panel, hides the extra and
				// candidate panels, fades the keyboard in and removes the emoji grid.
				clipboardPanel.setVisibility(View.GONE);
				clipboardPanel.removeAllViews();
				extraPanel.setVisibility(View.GONE);
				keyboardView.setAnimation(AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.fadein));
				keyboardView.setVisibility(View.VISIBLE);
				emojiContainer.removeView(emojiGrid);
				candidateLayout.setVisibility(View.GONE);
			} else {

				// Opening the menu bar also marks the editor active.
				buildMenuBar();

				isPredictionOn = true;
				editorActive = true;
			}

		}
	}
}
