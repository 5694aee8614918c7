// Stand-in for the AppLovin SDK: delivers a message (R8-renamed d) to the subscribers of its topic.
package com.applovin.impl.communicator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

public class MessagingServiceImpl {
    private static final Map<String, List<Consumer<CommunicatorMessageImpl>>> subscribers = new HashMap<>();

    public static synchronized void subscribe(String topic, Consumer<CommunicatorMessageImpl> subscriber) {
        subscribers.computeIfAbsent(topic, t -> new ArrayList<>()).add(subscriber);
    }

    public static void d(CommunicatorMessageImpl message) {
        List<Consumer<CommunicatorMessageImpl>> list;
        synchronized (MessagingServiceImpl.class) {
            list = new ArrayList<>(subscribers.getOrDefault(message.topic, new ArrayList<>()));
        }
        for (Consumer<CommunicatorMessageImpl> subscriber : list) {
            subscriber.accept(message);
        }
    }
}
