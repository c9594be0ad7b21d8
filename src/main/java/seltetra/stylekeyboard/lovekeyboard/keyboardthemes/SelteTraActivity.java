/*
 * Hosts the photo keyboard screen: onResume loads the banner ad, binds the shared "photo_keyboard"
 * preferences and sets the static act, then after 200 ms builds the pager and the tab listeners.
 * The static create_directory and set_write_permission rely on act, so they work only after an
 * onResume has run; the permission result handler likewise reads prefs set there. The page
 * listener restyles the two tabs as the pager scrolls, and tapping a tab jumps the pager to its
 * page.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.io.File;

import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.Utils.LanhuageUtils;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.ads.AdUtils;

/**
 * Screen with two tabs, port and land, over a two-page ViewPager. The content stays hidden behind
 * the progress bar until load_oncreate_methods runs.
 */
@SuppressLint("WrongConstant")
public class SelteTraActivity extends AppCompatActivity {
	private static final int WRITE_PERMISSION = 1;
	public static Uri crop_uri, after_crop;
	public ViewPager viewPager;
	public ProgressBar progressBar;
	public RelativeLayout contentLayout;
	public SharedPreferences prefs;
	public SharedPreferences.Editor prefsEditor;
	/**
	 * Set in onResume and read by the static helpers, which need an Activity for resources and for
	 * permission requests.
	 */
	public static SelteTraActivity act;
	public RelativeLayout portTab, landTab;
	public ImageView portTabIcon, landTabIcon;
	public TextView portTabText, landTabText;

	/**
	 * Builds the folder path from the external storage root plus the app_name string, also storing
	 * that name in LanhuageUtils.file_name; mkdirs creates any missing parents, and the call is
	 * skipped when the folder already exists.
	 */
	public static void create_directory() {

		String path = Environment.getExternalStorageDirectory().toString();

		LanhuageUtils.file_name=act.getResources().getString(R.string.app_name);

		File file = new File(path + "/"+  LanhuageUtils.file_name);
		if (!file.exists()) {
			file.mkdirs();
		}
	}

	/**
	 * On API 23 and above the folder is created only once onRequestPermissionsResult reports the
	 * grant; older versions hold the permission from install, so the folder is made at once.
	 */
	public static void set_write_permission() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			ActivityCompat.requestPermissions(act, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, WRITE_PERMISSION);

		} else {
			create_directory();
		}
	}

	//Banner Ad>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>
	public FrameLayout adContainer;
	public AdView adView;

	/**
	 * Converts the screen width from pixels to dp for the anchored adaptive size; for example 1080
	 * px at density 2.75 gives 392 dp after truncation.
	 */
	public final AdSize getAdaptiveBannerSize() {
		Display display = getWindowManager().getDefaultDisplay();
		DisplayMetrics dm = new DisplayMetrics();
		display.getMetrics(dm);

		float adWidthPixels = dm.widthPixels;
		float density = dm.density;
		int adWidth = (int) (adWidthPixels / density);

		return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
	}

	public final void loadBannerAd() {

		adContainer= findViewById(R.id.fmAdaptive);

		MobileAds.initialize(this, new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) {
			}
		});

		adView = new AdView(this);
		adView.setAdUnitId(getString(R.string.adBanner));
		// onResume calls this on every resume, so the previous AdView is removed before the new
		// one is added.
		adContainer.removeAllViews();
		adContainer.addView(adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		AdSize adSize = getAdaptiveBannerSize();
		adView.setAdSize(adSize);
		adView.loadAd(adRequest);
	}
	//Banner Ad<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_photo);
	}


	@Override
	@SuppressLint("MissingSuperCall")
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

		// Only the WRITE_PERMISSION code is handled; other codes fall through and do nothing.
		switch (requestCode) {
			case WRITE_PERMISSION: {

				// Only the first result is checked, which is storage since it comes first in the
				// request array; the camera result is not looked at.
				if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					// permission granted: create the app folder
					create_directory();
					// The flag makes the gallery hint appear only on the first grant.
					if (!prefs.getBoolean("first_time_permission", false)) {
						prefsEditor.putBoolean("first_time_permission", true);
						prefsEditor.commit();

						Toast.makeText(getApplicationContext(), "Now Choose Image From Gallery", Toast.LENGTH_SHORT).show();
					}
				} else {

					// permission denied
					Toast.makeText(getApplicationContext(), "Please Allow Permission to Set Photo on Keyboard", Toast.LENGTH_SHORT).show();
				}
				return;
			}
		}
	}

	@Override
	public void onResume() {
		super.onResume();


		loadBannerAd();
		contentLayout = findViewById(R.id.loutall);
		progressBar = findViewById(R.id.progressnar);
		// The "photo_keyboard" file is also written by BackstoreAdapter.
		prefs = getSharedPreferences("photo_keyboard", MODE_PRIVATE);
		prefsEditor = prefs.edit();
		act = this;

		ImageView ivBack = findViewById(R.id.iv_back);
		ivBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});

		// new Handler() binds to the main looper here, so load_oncreate_methods runs on the UI
		// thread 200 ms later; each resume posts another run, which sets a new pager adapter.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				load_oncreate_methods();
			}
		}, 200);
	}

	public void load_oncreate_methods() {
		portTab = findViewById(R.id.rel_port);
		landTab = findViewById(R.id.rel_land);
		portTabText = findViewById(R.id.t1);
		landTabText = findViewById(R.id.tv2);
		portTabIcon = findViewById(R.id.iv1);
		landTabIcon = findViewById(R.id.iv2);
		viewPager = findViewById(R.id.pager);
		MyPhotKeyboardPagerADapter adapter = new MyPhotKeyboardPagerADapter(getSupportFragmentManager(), 2);
		viewPager.setAdapter(adapter);
		progressBar.setVisibility(View.GONE);
		contentLayout.setVisibility(View.VISIBLE);

		// Indices 0 and 1 of this pager match the port and land tabs wired below.
		viewPager.setCurrentItem(0);
		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@SuppressLint("WrongConstant")
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

				// position is the leftmost visible page, so the highlight follows that page and is
				// reapplied on every scroll frame, with notifyDataSetChanged called each time.
				if (position == 0) {
					portTabText.setTextColor(getResources().getColor(R.color.white));
					landTabText.setTextColor(getResources().getColor(R.color.black));
					portTabIcon.setVisibility(View.VISIBLE);
					landTabIcon.setVisibility(View.GONE);
					viewPager.getAdapter().notifyDataSetChanged();
					portTab.setBackground(getResources().getDrawable(R.drawable.round_button));
					landTab.setBackground(getResources().getDrawable(R.drawable.tab_bgouter));
				}
				if (position == 1) {
					portTabText.setTextColor(getResources().getColor(R.color.black));
					landTabText.setTextColor(getResources().getColor(R.color.white));
					portTabIcon.setVisibility(View.GONE);
					landTabIcon.setVisibility(View.VISIBLE);
					viewPager.getAdapter().notifyDataSetChanged();
					portTab.setBackground(getResources().getDrawable(R.drawable.tab_bgouter));
					landTab.setBackground(getResources().getDrawable(R.drawable.round_button));
				}
			}

			@Override
			public void onPageSelected(int position) {

			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});

		portTab.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				viewPager.setCurrentItem(0);
			}
		});

		landTab.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				viewPager.setCurrentItem(1);
			}
		});
	}

	@Override
	public void onBackPressed() {
		// Exceptions from the ad call are swallowed, and super.onBackPressed is not called here,
		// so this method by itself does not close the activity.
		try {
			AdUtils.showIntrestialAd(SelteTraActivity.this, null);
		} catch (Exception e) {
		}
	}
}
