/*
 * Defines an empty public class; instances hold no state and no behaviour.
 */
package org.pritetix.gbplayer.Model.Login;

public class SetLoginResponse {
}
