/*
 * Part of the STOMP replacement in stubs/ (see ../Stomp.java): one received frame.
 */
package ua.naiksoftware.stomp.dto;

import java.util.HashMap;
import java.util.Map;

public class StompMessage {

    private final String command;
    private final Map<String, String> headers;
    private final String payload;

    private StompMessage(String command, Map<String, String> headers, String payload) {
        this.command = command;
        this.headers = headers;
        this.payload = payload;
    }

    /**
     * Reads "COMMAND\nname:value\n...\n\nbody\0"; a heart-beat (only line ends) gives null.
     */
    public static StompMessage from(String data) {
        data = data.replace("\r\n", "\n");
        if (data.trim().isEmpty()) {
            return null;
        }
        int int_HeadEnd = data.indexOf("\n\n");
        String head = int_HeadEnd < 0 ? data : data.substring(0, int_HeadEnd);
        String body = int_HeadEnd < 0 ? "" : data.substring(int_HeadEnd + 2);
        int int_BodyEnd = body.indexOf('\u0000');
        if (int_BodyEnd >= 0) {
            body = body.substring(0, int_BodyEnd);
        }
        String[] lines = head.trim().split("\n");
        Map<String, String> headers = new HashMap<>();
        for (int int_Line = 1; int_Line < lines.length; int_Line++) {
            int int_Colon = lines[int_Line].indexOf(':');
            if (int_Colon > 0 && !headers.containsKey(lines[int_Line].substring(0, int_Colon))) {
                headers.put(lines[int_Line].substring(0, int_Colon), lines[int_Line].substring(int_Colon + 1));
            }
        }
        return new StompMessage(lines[0], headers, body);
    }

    public String getCommand() {
        return command;
    }

    public String findHeader(String name) {
        return headers.get(name);
    }

    public String getPayload() {
        return payload;
    }
}
