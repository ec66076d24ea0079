/*
 * Adapts the Transport interface to TransportInternal. schedule packs the stored context, name,
 * encoding and transformer, together with each event, into a SendRequest and hands it with the
 * caller's callback to the sender held in e. send reuses schedule with a callback of its own.
 */
package com.google.android.datatransport.runtime;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Event;
import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.Transport;
import com.google.android.datatransport.TransportScheduleCallback;

/** Transport that wraps each event in a send request and hands it to the sender. */
public final class e_2<T> implements Transport<T> {
  public final TransportContext a;
  public final String b;
  public final Encoding c;
  public final Transformer<T, byte[]> d;
  public final TransportInternal e;

  public e_2(TransportContext transportContext, String transportName, Encoding encoding, Transformer<T, byte[]> transformer, TransportInternal sender) {
    this.a = transportContext;
    this.b = transportName;
    this.c = encoding;
    this.d = transformer;
    this.e = sender;
  }

  public TransportContext b() {
    return a;
  }

  @Override
  public void schedule(Event<T> event, TransportScheduleCallback callback) {
    e.send(
        SendRequest.builder()
            .setTransportContext(a)
            .setEvent(event)
            .setTransportName(b)
            .setTransformer(d)
            .setEncoding(c)
            .build(),
        callback);
  }

  @Override
  public void send(Event<T> event) {
    // Any error reported to this callback is discarded, so callers of send get no report of a
    // failed delivery.
    schedule(event, error -> {});
  }
}
