/*
 * Gson target for the weather payload's data object, with four lists for request, current
 * condition, weather and climate averages. GetWeatherResponse reaches this class through its
 * "data" field. Gson fills each list from the matching JSON key.
 */
package org.pritetix.gbplayer.Model.Model.GetWeatherResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetWeatherData {

    @SerializedName("request")
    @Expose
    private ArrayList<GetWeatjerRequest> request = null;
    @SerializedName("current_condition")
    @Expose
    private ArrayList<WeatherCurrentCondition> currentCondition = null;
    @SerializedName("weather")
    @Expose
    private ArrayList<GetWeatherWeather> weather = null;
    /**
     * The key starts with a capital letter, unlike its siblings, and must match that case exactly
     * for Gson to fill the field.
     */
    @SerializedName("ClimateAverages")
    @Expose
    private ArrayList<GetWeatherClimateAverage> climateAverages = null;

    public ArrayList<GetWeatjerRequest> getRequest() {
        return request;
    }

    public void setRequest(ArrayList<GetWeatjerRequest> request) {
        this.request = request;
    }

    public ArrayList<WeatherCurrentCondition> getCurrentCondition() {
        return currentCondition;
    }

    public void setCurrentCondition(ArrayList<WeatherCurrentCondition> currentCondition) {
        this.currentCondition = currentCondition;
    }

    public ArrayList<GetWeatherWeather> getWeather() {
        return weather;
    }

    public void setWeather(ArrayList<GetWeatherWeather> weather) {
        this.weather = weather;
    }

    public ArrayList<GetWeatherClimateAverage> getClimateAverages() {
        return climateAverages;
    }

    public void setClimateAverages(ArrayList<GetWeatherClimateAverage> climateAverages) {
        this.climateAverages = climateAverages;
    }

}
