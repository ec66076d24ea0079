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
  public final V2.e_2 e;

  public e_2(TransportContext transportContext, String transportName, Encoding encoding, Transformer<T, byte[]> transformer, V2.e_2 sender) {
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
    // Each event becomes one request carrying this transport's context, name, transformer and
    // encoding. The outcome goes to the callback.
    e.send(
        SendRequest.a()
            .setTransportContext(a)
            .b(event)
            .setTransportName(b)
            .c(d)
            .a(c)
            .build(),
        callback);
  }

  @Override
  public void send(Event<T> event) {
    // Fire-and-forget: any error from scheduling is dropped.
    schedule(event, error -> {});
  }
}
