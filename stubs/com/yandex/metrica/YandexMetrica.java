package com.yandex.metrica;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AppMetrica: the served library works only when activated with a key issued to the
 * maker. It keeps the reported events.
 */
public class YandexMetrica {
    private static final List<String> reportedEvents = new ArrayList<>();

    public static void reportEvent(String eventName) {
        reportedEvents.add(eventName);
    }

    public static List<String> getReportedEvents() {
        return reportedEvents;
    }
}
