/*
 * Fans span callbacks out to a list of processors. The constructor sorts them once. Processors
 * reporting isActive go to startProcessors and receive send; those reporting isReady go to
 * endProcessors and receive setCallback. One processor can land in both lists or in neither.
 * shutdown reaches every processor in allProcessors.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MultiSpanProcessor implements ChannelHandle {

  public final ArrayList startProcessors;
  public final ArrayList endProcessors;
  /**
   * Holds the constructor's list itself, not a copy.
   */
  public final List<ChannelHandle> allProcessors;
  public final AtomicBoolean shutdownCalled = new AtomicBoolean(false);

  public MultiSpanProcessor(ArrayList spanProcessors) {
    this.allProcessors = spanProcessors;
    this.startProcessors = new ArrayList<>(spanProcessors.size());
    this.endProcessors = new ArrayList<>(spanProcessors.size());

    for (ChannelHandle spanProcessor : (ArrayList<ChannelHandle>) spanProcessors) {
      if (spanProcessor.isActive()) {
        this.startProcessors.add(spanProcessor);
      }
      if (spanProcessor.isReady()) {
        this.endProcessors.add(spanProcessor);
      }
    }
  }

  @Override
  public final boolean isActive() {
    // True only if some processor was put into startProcessors at construction. Later changes to a
    // processor's isActive are not seen.
    return !startProcessors.isEmpty();
  }

  @Override
  public final boolean isReady() {
    return !endProcessors.isEmpty();
  }

  @Override
  public final void setCallback(EndedSpan sender) {
    for (ChannelHandle spanProcessor : (ArrayList<ChannelHandle>) endProcessors) {
      spanProcessor.setCallback(sender);
    }
  }

  @Override
  public final void send(ClosableProvider sink, StartingSpan connectionInfo) {
    for (ChannelHandle spanProcessor : (ArrayList<ChannelHandle>) startProcessors) {
      spanProcessor.send(sink, connectionInfo);
    }
  }

  @Override
  public final Completion shutdown() {
    // Only the first call shuts the processors down; any later call returns SUCCEEDED at once
    // without calling them.
    if (shutdownCalled.getAndSet(true)) {
      return Completion.SUCCEEDED;
    }
    ArrayList<Completion> results = new ArrayList<>(allProcessors.size());
    for (ChannelHandle spanProcessor : allProcessors) {
      results.add(spanProcessor.shutdown());
    }
    return Completion.combine(results);
  }

  @Override
  public final void close() {
    // Calls shutdown and awaits the combined result with a 10-second limit.
    shutdown().await(10, TimeUnit.SECONDS);
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("MultiSpanProcessor{");
    builder.append("spanProcessorsStart=").append(startProcessors).append(", ");
    builder.append("spanProcessorsEnd=").append(endProcessors).append(", ");
    builder.append("spanProcessorsAll=");
    return CollectionFormatter.appendClosing(builder, allProcessors, '}');
  }
}
