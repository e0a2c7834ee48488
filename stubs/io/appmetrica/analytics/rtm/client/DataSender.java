// Stand-in for the real-time-monitoring library's sender (not served); nothing is sent.
package io.appmetrica.analytics.rtm.client;

public interface DataSender {
}
