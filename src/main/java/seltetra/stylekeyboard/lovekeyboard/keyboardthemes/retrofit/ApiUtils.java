package seltetra.stylekeyboard.lovekeyboard.keyboardthemes.retrofit;

import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.helper.Constants;

/**
 * getService builds the service on BASE_URL; getGifService builds it on GIF_BASE_URL.
 */
public class ApiUtils {

    public static RestApi getService() {
        return RetrofitClient.getClient(Constants.BASE_URL).create(RestApi.class);
    }
    public static RestApi getGifService() {
        return RetrofitClient.getClient(Constants.GIF_BASE_URL).create(RestApi.class);
    }
}
