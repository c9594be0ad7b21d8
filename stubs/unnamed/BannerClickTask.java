// Stand-in for the cross-promotion ad client: the click report, which reports nothing.
package unnamed;

import android.os.AsyncTask;

public class BannerClickTask extends AsyncTask<Void, Void, Void> {
    public BannerClickTask(String packageName, String ownPackageName, String placement) {
    }

    @Override
    protected Void doInBackground(Void... params) {
        return null;
    }
}
