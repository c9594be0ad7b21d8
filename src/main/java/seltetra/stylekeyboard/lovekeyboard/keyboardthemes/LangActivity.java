/*
 * Shows a screen that lists keyboard languages, with a Facebook Audience Network banner and a
 * settings popup menu. onCreate binds the layout's views, loads the banner into the bound
 * container, and wires the back and settings buttons to the nested listener classes. Before it
 * fills the list, it makes sure the shared Utils.langueges selection is not empty, and on first
 * use it seeds and saves three English entries. addLanguages then builds the fixed list of display
 * names that LangAdapter receives. The settings button opens a popup whose item positions map to
 * settings, share and rate actions.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.util.ArrayList;

import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.adapter.LangAdapter;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.helper.Constants;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.Utils.Utils;

public class LangActivity extends Activity {
    ImageView backButton,
            settingButton;
    ListView langListView;

    @BindView(R.id.adViewcontainer)
    LinearLayout adViewcontainer;
    com.facebook.ads.AdView adView;

    /**
     * Popup labels; their order must match the case numbers in openPopupMenu's click handler,
     * which acts on the position that was clicked.
     */
    String[] menuItems = {"Setting", "Tell Your Friend", "Rate Us"};

    @BindView(R.id.banner_container1)
    LinearLayout bannerContainer1;

    /**
     * Display names handed to LangAdapter; only addLanguages fills it, and it appends, so each
     * call adds the whole list again.
     */
    ArrayList<String> languageList = new ArrayList<>();

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lang);
        // Must run after setContentView so ButterKnife can find adViewcontainer and
        // bannerContainer1 in the inflated layout; the ad code below depends on adViewcontainer.
        ButterKnife.bind(this);
        Constants.setSystemBarLight(this);

        // The placement ID comes from the adbannerfb string resource; the view is added to the
        // container first, then loadAd starts the request.
        adView = new com.facebook.ads.AdView(this, getResources().getString(R.string.adbannerfb), AdSize.BANNER_HEIGHT_50);
        adViewcontainer.addView(adView);
        adView.loadAd();

        backButton = findViewById(R.id.BackButton);
        settingButton = findViewById(R.id.btnkeyboardSetting);
        backButton.setOnClickListener(new BackClickListener());
        settingButton.setOnClickListener(new PopupMenuClickListener());

        // Seeds a default selection only when the shared list is empty, so an existing selection
        // is left alone. Each entry is a name, a dot and a number; 0, 1 and 2 equal the positions
        // of those names in languageList, and saveSelectedLanguages persists the seeded list.
        if (Utils.langueges.size() <= 0) {
            Utils.langueges.add("English.0");
            Utils.langueges.add("English(AZERTY).1");
            Utils.langueges.add("English(QWERTZ).2");
            Utils.saveSelectedLanguages(this);
        }
        langListView = findViewById(R.id.listlang);

        // languageList must be filled before the adapter is built, since the adapter is given this
        // same list instance.
        addLanguages();
        LangAdapter langAdapter = new LangAdapter(this, languageList);
        langListView.setAdapter(langAdapter);
    }


    @SuppressLint("NewApi")
    public void openPopupMenu(final Context context, ImageView view) {

        LayoutInflater inflater = (LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View popupView = inflater.inflate(R.layout.popup, null);
        final PopupWindow popupWindow;
        ListView menuListView = popupView.findViewById(R.id.listView1);
        ArrayAdapter<String> menuAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.menu_list_items, R.id.textdata, menuItems);
        menuListView.setAdapter(menuAdapter);

        popupWindow = new PopupWindow(popupView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background drawable is needed on older Android releases for a focusable popup to close
        // on outside touches.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        popupWindow.setAnimationStyle(R.style.PauseDialogAnimation);
        popupWindow.showAsDropDown(view, getResources().getDimensionPixelOffset(R.dimen.dimen_30_), getResources().getDimensionPixelOffset(R.dimen.dimen_5_));

        menuListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {

                    case 0:
                        Intent settingIntent = new Intent(getApplicationContext(), KeypadSettingActivity.class);
                        // Opens keyboard settings with the backflg extra set to false, then closes
                        // the popup.
                        settingIntent.putExtra("backflg", false);
                        startActivity(settingIntent);
                        popupWindow.dismiss();
                        break;

                    case 1:
                        // Builds a plain-text share whose body carries a Play Store link made from
                        // the package name; any exception from starting the chooser is swallowed,
                        // and the popup is dismissed either way.
                        try {
                            Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                            shareIntent.setType("text/plain");
                            shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
                            shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, "\nLet me recommend you this application\n\n" + "https://play.google.com/store/apps/details?id=" + context.getPackageName() + " \n\n");
                            startActivity(Intent.createChooser(shareIntent, "Choose one"));
                        } catch (Exception e) {
                        }
                        popupWindow.dismiss();
                        break;

                    case 2:
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
                        } catch (ActivityNotFoundException anfe) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName())));
                        }
                        popupWindow.dismiss();
                        break;

                    default:
                        break;
                }
            }
        });


    }

    /**
     * Appends 46 language names in a fixed order, so list positions follow this order; the first
     * three line up with the seeded numbers 0, 1 and 2.
     */
    public void addLanguages() {
        languageList.add("English");
        languageList.add("English(AZERTY)");
        languageList.add("English(QWERTZ)");
        languageList.add("Arabic");
        languageList.add("Bulgarian");
        languageList.add("Catalan");
        languageList.add("Croatian");
        languageList.add("Czech");
        languageList.add("Danish");
        languageList.add("Dutch");
        languageList.add("Dutch(België)");
        languageList.add("French");
        languageList.add("Finnish");
        languageList.add("Georgian");
        languageList.add("German");
        languageList.add("Greek");
        languageList.add("Hebrew");
        languageList.add("Hindi");
        languageList.add("Hungarian");
        languageList.add("Indonesian");
        languageList.add("Italian");
        languageList.add("Japanese");
        languageList.add("Korean");
        languageList.add("Korean(한국어)");
        languageList.add("Lithuanian");
        languageList.add("Malay");
        languageList.add("Norwegian");
        languageList.add("Persian");
        languageList.add("Polish");
        languageList.add("Portuguese");
        languageList.add("Romanian");
        languageList.add("Russian");
        languageList.add("Serbian");
        languageList.add("Spanish");
        languageList.add("Slovak");
        languageList.add("Swedish");
        languageList.add("Tagalog");
        languageList.add("Thai");
        languageList.add("Turkish");
        languageList.add("Turkish(F key)");
        languageList.add("Ukrainian");
        languageList.add("Urdu");
        languageList.add("Vietnamese");
        languageList.add("倉頡");
        languageList.add("注音");
        languageList.add("速頡");
    }

    /**
     * Opens the popup anchored to settingButton, passing the application context, whose package
     * name the share and store links use.
     */
    class PopupMenuClickListener implements View.OnClickListener {
        @Override
        public void onClick(final View v) {
            openPopupMenu(getApplicationContext(), settingButton);
        }
    }

    /**
     * Sends the on-screen back button through onBackPressed, so it acts like the system back key.
     */
    class BackClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            onBackPressed();
        }
    }
}
