/*
 * Declares a public class with no members, so instances carry no data.
 */
package org.pritetix.gbplayer.Model.SendLocationToServer;

public class SendLocationToServerDetail {
}
