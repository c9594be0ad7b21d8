/*
 * Home screen with a navigation drawer. All six drawer rows share one click handler that closes
 * the drawer and then opens a screen, a link or the share sheet. openLink and shareApp are static
 * so other screens call them too, as EnableActivity, GoogleSearchActivity and KeyboardSetting do.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;

import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.databinding.ActivityDrawerBinding;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.newactivity.GifActivity;

/**
 * Home with a navigation drawer: keyboard settings, GIFs, more apps, privacy, rate and share.
 */
public class DrawerActivity extends AppCompatActivity implements View.OnClickListener {

    public ActivityDrawerBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDrawerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The toolbar's navigation icon doubles as the button that slides the drawer in from the
        // start edge.
        binding.appBarMain.toolbar.setNavigationIcon(R.drawable.ic_logo);
        binding.appBarMain.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.drawerLayout.openDrawer(GravityCompat.START);
            }
        });
        binding.llStartN.setOnClickListener(this);
        binding.llGifN.setOnClickListener(this);
        binding.llMoreN.setOnClickListener(this);
        binding.llPolicyN.setOnClickListener(this);
        binding.llRateN.setOnClickListener(this);
        binding.llShareN.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Closing first, for every row, means the drawer is not left open when the user comes
        // back.
        binding.drawerLayout.closeDrawer(GravityCompat.START);
        // Rows are told apart by identity against the binding's views.
        if (v == binding.llStartN) {
            startActivity(new Intent(this, KeyboardMainPage.class));
        } else if (v == binding.llGifN) {
            startActivity(new Intent(this, GifActivity.class));
        } else if (v == binding.llMoreN) {
            openLink(this, getString(R.string.moreapp));
        } else if (v == binding.llPolicyN) {
            openLink(this, getString(R.string.privacy_policy));
        } else if (v == binding.llRateN) {
            // The store page is built from the package name, so it always follows the installed
            // application id.
            openLink(this, "https://play.google.com/store/apps/details?id=" + getPackageName());
        } else if (v == binding.llShareN) {
            shareApp(this);
        }
    }

    /**
     * Opens a web or store link; without an app for it, a toast says so.
     */
    public static void openLink(Activity activity, String link) {
        // Only ActivityNotFoundException, raised when no app handles the link, is caught; any
        // other exception still propagates.
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "No app can open this link", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Sends plain text made of the app name and a store link built from the package name; the
     * chooser asks for a target every time.
     */
    public static void shareApp(Activity activity) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.app_name) + " Is very much fun click here to install http://play.google.com/store/apps/details?id=" + activity.getPackageName());
        activity.startActivity(Intent.createChooser(shareIntent, "Share link using"));
    }
}
