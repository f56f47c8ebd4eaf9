/*
 * Declares one Retrofit GET that fetches current weather for a latitude and longitude, with units
 * and app id sent as query parameters; the Call sends nothing until it is executed or enqueued.
 */
package org.pritetix.gbplayer.Api;

import org.pritetix.gbplayer.Model.Model.GetWeather.WeatherPOJO;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface WeatherService {

    //http://api.openweathermap.org/data/2.5/weather?lat=40.730610&lon=-73.935242&units=imperial&appid=YOUR_API_KEY
    @GET("2.5/weather")
    Call<WeatherPOJO> getWeather(@Query("lat") double lat,
                                 @Query("lon") double lng,
                                 @Query("units") String units,
                                 @Query("appid") String appId);

}
