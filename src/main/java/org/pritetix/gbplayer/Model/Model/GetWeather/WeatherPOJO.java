/*
 * Declares a public class with no fields or methods, only the default constructor.
 */
package org.pritetix.gbplayer.Model.Model.GetWeather;

public class WeatherPOJO {
}
