/*
 * An empty Serializable class with no fields or methods.
 */
package org.pritetix.gbplayer.Model.GetAppVersionResponse;

import java.io.Serializable;

public class GetAppVersionFeature implements Serializable {
}
