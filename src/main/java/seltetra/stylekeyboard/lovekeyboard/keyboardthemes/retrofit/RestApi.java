/*
 * Declares the Retrofit HTTP calls: an ads list for a user id, a GIF search by query, key and
 * result limit, and two wallpaper lookups whose address the caller passes in whole.
 */
package seltetra.stylekeyboard.lovekeyboard.keyboardthemes.retrofit;

import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.pojo.Adstatus;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.api.MainWallStatus;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.api.WallStatus;
import seltetra.stylekeyboard.lovekeyboard.keyboardthemes.gif.GifStatus;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface RestApi {

    @GET("GetAdsList")
    Call<Adstatus> getAdsData(@Query("user_id") int user_id);


    /**
     * This relative path is resolved against the base URL of the client; ApiUtils.getGifService
     * builds that client on GIF_BASE_URL.
     */
    @GET("v1/search")
    Call<GifStatus> getImageData(@Query("q") String q, @Query("key") String key, @Query("limit") int limit);

    @GET
    Call<MainWallStatus> getData(@Url String url);

    @GET
    Call<WallStatus> getImageByCatData(@Url String url);

}
