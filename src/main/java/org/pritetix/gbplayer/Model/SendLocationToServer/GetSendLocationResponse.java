/*
 * Defines an empty public class with no state, methods or explicit constructors.
 */
package org.pritetix.gbplayer.Model.SendLocationToServer;

public class GetSendLocationResponse {
}
