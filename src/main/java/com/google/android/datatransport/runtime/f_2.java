/*
 * Declares a Dagger singleton component that builds an EventStore and a TransportRuntime from the
 * backend registry, event store, execution, scheduling, scheduling config and time modules. The
 * Android Context reaches those modules only through the nested builder. Closing the component
 * closes the event store returned by a().
 */
package com.google.android.datatransport.runtime;

import android.content.Context;

import com.google.android.datatransport.runtime.backends.BackendRegistryModule;
import com.google.android.datatransport.runtime.dagger.BindsInstance;
import com.google.android.datatransport.runtime.dagger.Component;
import com.google.android.datatransport.runtime.scheduling.SchedulingConfigModule;
import com.google.android.datatransport.runtime.scheduling.SchedulingModule;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule;
import com.google.android.datatransport.runtime.time.TimeModule;

import java.io.Closeable;
import java.io.IOException;

import javax.inject.Singleton;

/** Dagger component providing the event store and the transport runtime. */
@Component(
    modules = {
      BackendRegistryModule.class,
      EventStoreModule.class,
      ExecutionModule.class,
      SchedulingModule.class,
      SchedulingConfigModule.class,
      TimeModule.class
    })
@Singleton
public abstract class f_2 implements Closeable, AutoCloseable {
  public abstract EventStore a();

  public abstract TransportRuntime b();

  @Override
  public void close() throws IOException {
    this.a().close();
  }

  @Component.Builder
  public interface a_2 {
    /**
     * The context is bound as an instance rather than provided by a module, so Dagger's build
     * rejects a builder on which this was never called.
     */
    @BindsInstance
    a_2 a(Context context);

    f_2 build();
  }
}
