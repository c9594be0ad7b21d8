/*
 * Each call builds a new Retrofit instance and nothing is cached, so a caller that wants one
 * shared client must keep the returned object. The baseUrl must be a valid URL accepted by
 * Retrofit.Builder.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes.retrofit;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds a Retrofit client that reads JSON with Gson, for the given base URL. Callbacks run on the
 * main thread, as the screens that enqueue calls expect (Retrofit's own default off Dalvik would
 * run them on its network thread).
 */
public class RetrofitClient {

    public static Retrofit getClient(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Executor() {
                    @Override
                    public void execute(Runnable command) {
                        // A new Handler on the main looper is made for each callback. post queues
                        // the command to run on the main thread after the message currently being
                        // handled.
                        new Handler(Looper.getMainLooper()).post(command);
                    }
                })
                .build();
    }
}
