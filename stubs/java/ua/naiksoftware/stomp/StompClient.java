/*
 * Part of the STOMP replacement in stubs/ (see Stomp.java): a client on one WebSocket. connect
 * sends CONNECT with the given headers and heart-beat values, each topic() subscription sends
 * SUBSCRIBE once connected, and MESSAGE frames for a destination reach its subscribers.
 */
package ua.naiksoftware.stomp;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import ua.naiksoftware.stomp.dto.LifecycleEvent;
import ua.naiksoftware.stomp.dto.StompHeader;
import ua.naiksoftware.stomp.dto.StompMessage;

public class StompClient {

    private final String uri;
    private final PublishSubject<LifecycleEvent> lifecycle = PublishSubject.create();
    private final PublishSubject<StompMessage> messages = PublishSubject.create();
    private final Map<String, String> topics = new ConcurrentHashMap<>();
    private final AtomicInteger subscriptionIds = new AtomicInteger();
    private int clientHeartbeat;
    private int serverHeartbeat;
    private WebSocket webSocket;
    private volatile boolean connected;

    StompClient(String uri) {
        this.uri = uri;
    }

    public StompClient withClientHeartbeat(int ms) {
        clientHeartbeat = ms;
        return this;
    }

    public StompClient withServerHeartbeat(int ms) {
        serverHeartbeat = ms;
        return this;
    }

    public Observable<LifecycleEvent> lifecycle() {
        return lifecycle;
    }

    public Flowable<StompMessage> topic(String destination) {
        return messages.filter(message -> destination.equals(message.findHeader("destination")))
                .toFlowable(BackpressureStrategy.BUFFER)
                .doOnSubscribe(subscription -> subscribe(destination));
    }

    public void connect(List<StompHeader> headers) {
        Request request = new Request.Builder().url(uri).build();
        webSocket = new OkHttpClient().newWebSocket(request, new WebSocketListener() {
            @Override
            public void onOpen(WebSocket socket, Response response) {
                StringBuilder frame = new StringBuilder("CONNECT\naccept-version:1.1,1.2\n");
                frame.append("heart-beat:").append(clientHeartbeat).append(',').append(serverHeartbeat).append('\n');
                for (StompHeader header : headers) {
                    frame.append(header.getKey()).append(':').append(header.getValue()).append('\n');
                }
                socket.send(frame.append("\n\u0000").toString());
                lifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.OPENED, null));
            }

            @Override
            public void onMessage(WebSocket socket, String text) {
                StompMessage message = StompMessage.from(text);
                if (message == null) {
                    return;
                }
                if ("CONNECTED".equals(message.getCommand())) {
                    connected = true;
                    for (Map.Entry<String, String> topic : topics.entrySet()) {
                        sendSubscribe(topic.getKey(), topic.getValue());
                    }
                } else if ("MESSAGE".equals(message.getCommand())) {
                    messages.onNext(message);
                }
            }

            @Override
            public void onClosing(WebSocket socket, int code, String reason) {
                socket.close(code, null);
            }

            @Override
            public void onClosed(WebSocket socket, int code, String reason) {
                connected = false;
                lifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.CLOSED, null));
            }

            @Override
            public void onFailure(WebSocket socket, Throwable t, Response response) {
                connected = false;
                lifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.ERROR, t));
            }
        });
    }

    public void disconnect() {
        if (webSocket != null) {
            webSocket.send("DISCONNECT\n\n\u0000");
            webSocket.close(1000, null);
        }
    }

    private void subscribe(String destination) {
        String id = topics.get(destination);
        if (id == null) {
            id = "sub-" + subscriptionIds.getAndIncrement();
            topics.put(destination, id);
        }
        if (connected) {
            sendSubscribe(destination, id);
        }
    }

    private void sendSubscribe(String destination, String id) {
        webSocket.send("SUBSCRIBE\nid:" + id + "\ndestination:" + destination + "\nack:auto\n\n\u0000");
    }
}
