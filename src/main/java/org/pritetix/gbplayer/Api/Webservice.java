/*
 * Retrofit interface listing the HTTP calls the player makes: app version and login under a guest
 * path; device, location, QR code, impression and schedule calls under a secure path; and news
 * feed, crash upload and weather calls. Secure calls take Content-Type, and usually Authorization,
 * as header arguments the caller supplies on each request. Each method only builds a Call. The
 * request goes out when the caller executes or enqueues it, and the response body is mapped to the
 * return model by the converter the Retrofit instance was built with.
 */
package org.pritetix.gbplayer.Api;

import java.util.Map;

import okhttp3.MultipartBody;

import org.pritetix.gbplayer.Model.GetAddImpressionResponse.GetAddImpressionResponse;
import org.pritetix.gbplayer.Model.GetAddImpressionResponse.SetAddImpression;
import org.pritetix.gbplayer.Model.GetAppVersionResponse.GetAppVersionResponse;
import org.pritetix.gbplayer.Model.GetDeviceDetailResponse.GetDeviceDetailResponse;
import org.pritetix.gbplayer.Model.GetDigitalLaunchDTO.GetDigitalLaunchVideoResponse;
import org.pritetix.gbplayer.Model.GetNewsRssResponse.GetNewsRssResponse;
import org.pritetix.gbplayer.Model.GetQRcodeResponse.GetQRResponse;
import org.pritetix.gbplayer.Model.GetQRcodeResponse.SetQRResponse;
import org.pritetix.gbplayer.Model.GetScanQRcodeResponse.GetScanQRcodeResponse;
import org.pritetix.gbplayer.Model.GetScanQRcodeResponse.SetScanQRCode;
import org.pritetix.gbplayer.Model.GetSchedulePlaylistResponse.GetSchedulePlaylistResponse;
import org.pritetix.gbplayer.Model.GetSchedulePlaylistResponse.SetSchedulelistResponse;
import org.pritetix.gbplayer.Model.GetSendCrashReportResponse.GetSendCrashReportResponse;
import org.pritetix.gbplayer.Model.Login.GetLoginResponse;
import org.pritetix.gbplayer.Model.Login.SetLoginResponse;
import org.pritetix.gbplayer.Model.Model.GetWeather.WeatherPOJO;
import org.pritetix.gbplayer.Model.Model.GetWeatherResponse.GetWeatherResponse;
import org.pritetix.gbplayer.Model.SendImpressionToServer.SendImpressionToServer;
import org.pritetix.gbplayer.Model.SendLocationToServer.GetSendLocationResponse;
import org.pritetix.gbplayer.Model.SendLocationToServer.SendLocationToServerData;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface Webservice {

    /**
     * Each map entry becomes a query parameter, and Retrofit rejects a null key or value in the
     * map when it builds the request.
     */
    @GET("pritetix/guest/getAppVersion")
    Call<GetAppVersionResponse> getAppVersion(@QueryMap Map<String, String> options);

    /**
     * The leading slash makes this path resolve from the host root of the base URL, dropping any
     * path the base URL carries; the call sends no parameters.
     */
    @GET("/feed/feed.json")
    Call<GetNewsRssResponse> getNewsRssResponse();

    @POST("pritetix/guest/authenticate")
    Call<GetLoginResponse> getLoginResponse(@Body SetLoginResponse body);

    /**
     * The annotation has no path, so the full address comes from the url argument at call time;
     * the file goes as a single multipart part, and the options are appended as query parameters.
     */
    @Multipart
    @POST
    Call<GetSendCrashReportResponse> getSendCrashReportResponse(@Url String url,
                                                                @Part MultipartBody.Part file,@QueryMap Map<String, String> options);

    /**
     * Content-Type is passed on each call rather than fixed here, and this endpoint sends no
     * Authorization header.
     */
    @POST("pritetix/secure/player/addMediaplayerLocation")
    Call<GetSendLocationResponse> getSendLocationToServer(@Header("Content-Type")String contentType,
                                                          @Body SendLocationToServerData body);

    @POST("pritetix/secure/player/getSmartCode")
    Call<GetQRResponse> getQRcodeResponse(@Header("Content-Type")String contentType,
                                          @Header("Accept")String accept,
                                          @Body SetQRResponse body);

    @POST("pritetix/secure/player/qrCodeScan")
    Call<GetScanQRcodeResponse> getScanQRCodeResponse(@Header("Content-Type")String contentType,
                                                      @Header("Authorization")String authorization,
                                                      @Body SetScanQRCode body);

    /**
     * Hits the same endpoint as sendVideoImpressionResponse below; the two differ only in which
     * body type is serialized.
     */
    @POST("pritetix/secure/player/addPlayerImpression")
    Call<GetAddImpressionResponse> getAddImpressionResponse(@Header("Content-Type")String contentType,
                                          @Header("Authorization")String authorization,
                                          @Body SetAddImpression body);

    @GET("pritetix/secure/player/getDeviceDetail")
    Call<GetDeviceDetailResponse> getDeviceDetailResponse(@Header("Content-Type")String contentType,
                                                          @Header("Authorization")String authorization,
                                                          @Query("playerId") String playerId);


    @POST("pritetix/secure/player/addPlayerImpression")
    Call<GetAddImpressionResponse> sendVideoImpressionResponse(@Header("Content-Type")String contentType,
                                          @Header("Authorization")String authorization,
                                          @Body SendImpressionToServer body);

    /**
     * Overloaded with the next method on the same endpoint: this one posts a body, while the other
     * sends a POST with no body and an Accept header instead.
     */
    @POST("pritetix/secure/player/getSchedulePlaylist")
    Call<GetSchedulePlaylistResponse> getSchedulePlayList(@Header("Content-Type")String contentType,
                                                          @Header("Authorization")String authorization,
                                                          @Body SetSchedulelistResponse body);

    @POST("pritetix/secure/player/getSchedulePlaylist")
    Call<GetSchedulePlaylistResponse> getSchedulePlayList(@Header("Content-Type")String contentType,
                                                          @Header("Authorization")String authorization,
                                                          @Header("Accept")String accept);

    /**
     * playerId travels as a query parameter and the three headers are supplied by the caller; each
     * argument's annotation, not its position, decides where its value goes.
     */
    @GET("pritetix/secure/player/getScheduleVideo")
    Call<GetDigitalLaunchVideoResponse> getScheduleVideoPlayList(@Query("playerId") String playerId,
                                                                 @Header("Content-Type") String contentType,
                                                                 @Header("Authorization") String authorization,
                                                                 @Header("Accept") String accept);

    //----------------------WhetherApi Call -------------------------//

    @GET("2.5/weather")
    Call<WeatherPOJO> getWeather(@Query("lat") double lat,
                                 @Query("lon") double lng,
                                 @Query("units") String units,
                                 @Query("appid") String appId);

    /**
     * This is an absolute path, so it resolves from the host root of whichever base URL this
     * interface was built with, and every parameter comes from the options map.
     */
    @POST("/premium/v1/weather.ashx")
    Call<GetWeatherResponse> getWeeklyWeatherData(
        @QueryMap Map<String, String> options
    );


}
