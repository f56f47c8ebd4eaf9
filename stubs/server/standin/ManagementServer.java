/*
 * Plain stand-in for the management server, which commands the players and is not rebuilt here.
 * It runs on okhttp's MockWebServer at https://127.0.0.1:8080, with a certificate it makes for
 * 127.0.0.1 and the crash-report host, which it has this JVM trust. It answers
 * getSchedulePlaylist with the schedule it was given, addPlayerImpression with {"status": ...}
 * ("success" unless told otherwise), the crash-report upload with a message (status 200 unless
 * told otherwise), and any other GET
 * with video bytes; it keeps every request. On the socket path it speaks enough STOMP for the
 * player: CONNECTED to CONNECT, it notes SUBSCRIBE, and sendFlag sends a MESSAGE {"flag": ...}
 * to the subscribed topic.
 */
package standin;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;
import okio.Buffer;

public class ManagementServer {

    public static final String URL = "https://127.0.0.1:8080";
    public static final String SOCKET_PATH = "/tomcat/app/greeting";

    private static HeldCertificate certificate;
    private final MockWebServer server = new MockWebServer();
    private final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    private volatile int scheduleCode = 200;
    private volatile String schedule;
    private volatile String impressionStatus = "success";
    private volatile int crashReportCode = 200;
    private volatile WebSocket player;
    private volatile String topic;
    private volatile String subscriptionId;
    public final Map<String, String> connectHeaders = new HashMap<>();

    public ManagementServer(String schedule) {
        this.schedule = schedule;
    }

    public void start() throws IOException {
        if (certificate == null) {
            // One certificate for all runs in this JVM, so that clients built earlier trust it too.
            certificate = new HeldCertificate.Builder()
                    .addSubjectAlternativeName("127.0.0.1")
                    .addSubjectAlternativeName("staging.mediaplayer.example")
                    .build();
            trust(certificate);
        }
        server.useHttps(new HandshakeCertificates.Builder().heldCertificate(certificate).build().sslSocketFactory(), false);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (path.startsWith(SOCKET_PATH)) {
                    return new MockResponse().withWebSocketUpgrade(new Stomp());
                }
                requests.add(request);
                if (path.contains("getSchedulePlaylist")) {
                    return new MockResponse().setResponseCode(scheduleCode).setBody(schedule);
                } else if (path.contains("addPlayerImpression")) {
                    return new MockResponse().setBody("{\"status\":\"" + impressionStatus + "\"}");
                } else if (path.contains("mediaplayerCrashReport")) {
                    return new MockResponse().setResponseCode(crashReportCode).setBody("{\"message\":\"Crash report received\"}");
                }
                return new MockResponse().setBody(new Buffer().write(new byte[64 * 1024]));
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 8080);
    }

    public void shutdown() throws IOException {
        server.shutdown();
    }

    public void setSchedule(int code, String schedule) {
        this.scheduleCode = code;
        this.schedule = schedule;
    }

    public void setImpressionStatus(String status) {
        impressionStatus = status;
    }

    public void setCrashReportCode(int code) {
        crashReportCode = code;
    }

    /** The requests whose path holds pathPart, in the order they came. */
    public List<RecordedRequest> requests(String pathPart) {
        List<RecordedRequest> found = new ArrayList<>();
        for (RecordedRequest request : requests) {
            if (request.getPath().contains(pathPart)) {
                found.add(request);
            }
        }
        return found;
    }

    public static String body(RecordedRequest request) {
        return request.getBody().clone().readUtf8();
    }

    public boolean isSubscribed() {
        return topic != null;
    }

    public String subscribedTopic() {
        return topic;
    }

    public void sendFlag(String flag) {
        player.send("MESSAGE\ndestination:" + topic + "\nsubscription:" + subscriptionId
                + "\nmessage-id:" + System.nanoTime() + "\ncontent-type:application/json\n\n{\"flag\":\"" + flag + "\"}\u0000");
    }

    /** Has this JVM's default trust managers, which okhttp uses, trust the certificate. */
    private static void trust(HeldCertificate certificate) throws IOException {
        try {
            KeyStore keyStore = KeyStore.getInstance("PKCS12");
            keyStore.load(null, null);
            keyStore.setCertificateEntry("standin", certificate.certificate());
            File file = File.createTempFile("standin-trust", ".p12");
            file.deleteOnExit();
            try (OutputStream out = new FileOutputStream(file)) {
                keyStore.store(out, "standin".toCharArray());
            }
            System.setProperty("javax.net.ssl.trustStore", file.getPath());
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
            System.setProperty("javax.net.ssl.trustStorePassword", "standin");
        } catch (Exception e) {
            throw new IOException(e);
        }
    }

    private class Stomp extends WebSocketListener {
        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            player = webSocket;
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            String[] lines = text.split("\n\n", 2)[0].split("\n");
            Map<String, String> headers = new HashMap<>();
            for (int i = 1; i < lines.length; i++) {
                String[] header = lines[i].split(":", 2);
                headers.put(header[0], header.length > 1 ? header[1] : "");
            }
            if (lines[0].equals("CONNECT") || lines[0].equals("STOMP")) {
                connectHeaders.putAll(headers);
                webSocket.send("CONNECTED\nversion:1.2\nheart-beat:0,0\n\n\u0000");
            } else if (lines[0].equals("SUBSCRIBE")) {
                subscriptionId = headers.get("id");
                topic = headers.get("destination");
            } else if (lines[0].equals("DISCONNECT")) {
                webSocket.close(1000, null);
            }
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            webSocket.close(code, null);
        }
    }
}
