/*
 * Small working replacement for the STOMP client library (ua.naiksoftware.stomp), which no
 * registry serves here. Written from the player's calls: STOMP frames over OkHttp's WebSocket,
 * with lifecycle events and topic messages handed on through RxJava 2.
 */
package ua.naiksoftware.stomp;

public class Stomp {

    public enum ConnectionProvider {
        OKHTTP
    }

    /**
     * The provider is ignored here; the library picks its transport by it.
     */
    public static StompClient over(ConnectionProvider connectionProvider, String uri) {
        return new StompClient(uri);
    }
}
