/*
 * Defines a public class without members beyond the implicit default constructor.
 */
package org.pritetix.gbplayer.Model.Model.GetWeatherResponse;

public class GetWeatjerRequest {
}
