/*
 * Declares an empty public class with only Java's implicit default constructor.
 */
package org.pritetix.gbplayer.Model.Login;

public class GetLoginResponse {
}
