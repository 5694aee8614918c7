/*
 * Receives the revenue details of each paid ad impression.
 */
package com.fennozo;

public interface IOnPaidEventListener {
    void onPaidEvent(AdEventData adEventData);
}
