/*
 * An empty public class with only the implicit constructor.
 */
package org.pritetix.gbplayer.Model.GetScanQRcodeResponse;

public class GetScanQRcodeResponse {
}
