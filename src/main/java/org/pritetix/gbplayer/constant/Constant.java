/*
 * Holds mutable public statics that are read across the app. ApiHandler compares str_URL on every
 * call, so reassigning str_URL is enough to move the REST client to another host.
 */
package org.pritetix.gbplayer.constant;

/**
 * Server addresses and names shared by the player. Uttils.changeBaseURL switches str_URL and
 * str_SOCKET_URL between hosts; they start on its first host.
 */
public class Constant {

    public static String str_URL = "https://staging.player.example/tomcat/";
    /**
     * The socket address has its own scheme and path, so it must be switched together with str_URL
     * to stay on the same host.
     */
    public static String str_SOCKET_URL = "wss://staging.player.example/tomcat/app/greeting";
    public static String str_SOCKET_Topic = "/topic/greetings";

    // Download folder under external storage; the crash files lie in "Pritetix" instead.
    public static String str_FolderName = "GBPlayerVideos";

    // The default video is downloaded as str_DefaultVideoName1 + ".Mp4", a name holding both
    // str_DefaultVideoName and "Default", so that playing and deleting can tell it apart.
    public static String str_DefaultVideoName = "DefaultVideo";
    public static String str_DefaultVideoName1 = "DefaultVideo1";
    public static String str_DefaultUrl = "";

    public static String str_StoreImpressionKey = "storeimpression";
}
