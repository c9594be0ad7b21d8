package seltetra.stylekeyboard.lovekeyboard.keyboardthemes.retrofit;

import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.helper.Constants;

/**
 * Both methods build the same service on BASE_URL; the Tenor call still reaches its own host
 * because its path is absolute.
 */
public class ApiUtils {

    public static RestApi getService() {
        return RetrofitClient.getClient(Constants.BASE_URL).create(RestApi.class);
    }
    public static RestApi getGifService() {
        return RetrofitClient.getClient(Constants.BASE_URL).create(RestApi.class);
    }
}
