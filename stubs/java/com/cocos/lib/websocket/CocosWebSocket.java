// Stand-in for the Cocos engine (an R8-renamed lambda): keeps the last event of each socket.
package com.cocos.lib.websocket;

public class CocosWebSocket {
    public int lastEvent;
    public String lastData;

    public static void v(int event, CocosWebSocket webSocket, String data) {
        webSocket.lastEvent = event;
        webSocket.lastData = data;
    }
}
