/* Stand-in for the ad SDK's internals (not served): listener kinds and the factories of listener entries, entry sets and dispatchers. */
package app.renderer.setup;

import app.api.core.AppEventListener;
import app.api.status.StatusListener;
import app.common.inject.CommonServices;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

interface LoadListener {}
interface ViewabilityListener {}
interface ClickListener {}
interface ImpressionListener {}
interface OpenListener {}
interface CloseListener {}
interface LeaveListener {}
interface RewardListener {}
interface ExposureListener {}
interface VideoListener {}
interface LifecycleListener {}
interface ErrorListener {}
interface PublisherListener {}

class EntryFactory<L> implements Provider<ListenerEntry<L>> {
    final Provider<?> listeners;
    final Provider<? extends Executor> executors;

    EntryFactory(Provider<?> listeners, Provider<? extends Executor> executors) { this.listeners = listeners; this.executors = executors; }

    public ListenerEntry<L> get() { return new ListenerEntry<>(listeners.get(), executors.get()); }
}

class EntrySetFactory<L> implements Provider<Set<ListenerEntry<L>>> {
    final Provider<?> listeners;
    final Provider<? extends Executor> executors;

    EntrySetFactory(Provider<?> listeners, Provider<? extends Executor> executors) { this.listeners = listeners; this.executors = executors; }

    public Set<ListenerEntry<L>> get() { return Collections.singleton(new ListenerEntry<>(listeners.get(), executors.get())); }
}

class ClientLoadListenerFactory extends EntryFactory<LoadListener> {
    ClientLoadListenerFactory(Provider<ClientEventListener> listeners, Provider<Executor> executors) { super(listeners, executors); }
}
class ReporterLoadListenerFactory extends EntryFactory<LoadListener> {
    ReporterLoadListenerFactory(RendererParamsModule module, Provider<LoadReporter> listeners) { super(listeners, ExecutorProvider.instance()); }
}
class LoggingLoadListenerFactory extends EntryFactory<LoadListener> {
    LoggingLoadListenerFactory(Provider<LoggingListener> listeners, Provider<Executor> executors) { super(listeners, executors); }
}
class ContextLoadListenerFactory extends EntryFactory<LoadListener> {
    ContextLoadListenerFactory(Provider<ContextLoadObserver> listeners, Provider<Executor> executors) { super(listeners, executors); }
}
class EventViewabilityListenerFactory extends EntryFactory<ViewabilityListener> {
    EventViewabilityListenerFactory(Provider<EventDispatcher> listeners, Provider<Executor> executors) { super(listeners, executors); }
}
class AdSessionViewabilityListenerFactory extends EntryFactory<ViewabilityListener> {
    AdSessionViewabilityListenerFactory(Provider<AdSessionListener> listeners, Provider<Executor> executors) { super(listeners, executors); }
}
class PubSignalsClickListenerFactory extends EntryFactory<ClickListener> {
    PubSignalsClickListenerFactory(PubSignalsModule module, Provider<SessionInfo> listeners) { super(listeners, ExecutorProvider.instance()); }
}
class ClientClickListenerFactory extends EntryFactory<ClickListener> {
    ClientClickListenerFactory(Provider<ClientEventListener> listeners, Provider<Executor> executors) { super(listeners, executors); }
}
class LoggingClickListenerFactory extends EntryFactory<ClickListener> {
    LoggingClickListenerFactory(Provider<LoggingListener> listeners, Provider<Executor> executors) { super(listeners, executors); }
}
final class SessionTrackerClickListenerFactory {
    static Provider<ListenerEntry<ClickListener>> create(Provider<AdSessionTrackerListener> listeners, Provider<Executor> executors) { return new EntryFactory<>(listeners, executors); }
}
final class ClientImpressionListenerFactory {
    static Provider<ListenerEntry<ImpressionListener>> create(Provider<ClientEventListener> listeners, Provider<Executor> executors) { return new EntryFactory<>(listeners, executors); }
}
class ProtoSignalsListenerFactory {
    static <L> Provider<ListenerEntry<L>> create(ProtoSignalsModule module, Provider<LoadMonitor> listeners) { return new EntryFactory<>(listeners, ExecutorProvider.instance()); }
}
final class ProtoSignalsCloseListenerFactory extends ProtoSignalsListenerFactory {}
final class ProtoSignalsLeaveListenerFactory extends ProtoSignalsListenerFactory {}
final class ClientLeaveListenerFactory {
    static Provider<ListenerEntry<LeaveListener>> create(Provider<ClientEventListener> listeners, Provider<Executor> executors) { return new EntryFactory<>(listeners, executors); }
}
final class ProtoSignalsRewardListenerFactory extends ProtoSignalsListenerFactory {}
final class ClientRewardListenerFactory {
    static Provider<ListenerEntry<RewardListener>> create(Provider<ClientEventListener> listeners, Provider<Executor> executors) { return new EntryFactory<>(listeners, executors); }
}
final class ProtoSignalsLifecycleListenerFactory extends ProtoSignalsListenerFactory {}
final class ClientLifecycleListenerFactory {
    static Provider<ListenerEntry<LifecycleListener>> create(Provider<ClientEventListener> listeners, Provider<Executor> executors) { return new EntryFactory<>(listeners, executors); }
}
final class LoggingLifecycleListenerFactory {
    static Provider<ListenerEntry<LifecycleListener>> create(Provider<LoggingListener> listeners, Provider<Executor> executors) { return new EntryFactory<>(listeners, executors); }
}
final class SessionTrackerLifecycleListenerFactory {
    static Provider<ListenerEntry<LifecycleListener>> create(Provider<AdSessionTrackerListener> listeners, Provider<Executor> executors) { return new EntryFactory<>(listeners, executors); }
}
class TimingViewabilityListenersFactory extends EntrySetFactory<ViewabilityListener> {
    TimingViewabilityListenersFactory(Provider<Executor> executors, Provider<TimingReporter> listeners) { super(listeners, executors); }
}
class TrackingViewabilityListenersFactory extends EntrySetFactory<ViewabilityListener> {
    TrackingViewabilityListenersFactory(RequestParamsModule module, Provider<TrackingListener> listeners, Provider<Executor> executors) { super(listeners, executors); }
}
class TrackingClickListenersFactory extends EntrySetFactory<ClickListener> {
    TrackingClickListenersFactory(RequestParamsModule module, Provider<TrackingListener> listeners, Provider<Executor> executors) { super(listeners, executors); }
}
class TrackingListenersFactory {
    static <L> Provider<Set<ListenerEntry<L>>> create(RequestParamsModule module, Provider<TrackingListener> listeners, Provider<Executor> executors) { return new EntrySetFactory<>(listeners, executors); }
}
final class TrackingOpenListenersFactory extends TrackingListenersFactory {}
final class TrackingCloseListenersFactory extends TrackingListenersFactory {}
final class TrackingLeaveListenersFactory extends TrackingListenersFactory {}
final class TrackingRewardListenersFactory extends TrackingListenersFactory {}
final class TrackingLifecycleListenersFactory extends TrackingListenersFactory {}
final class TrackingAppEventListenersFactory extends TrackingListenersFactory {}
class ForceTestClickListenersFactory implements Provider<Set<ListenerEntry<ClickListener>>> {
    ForceTestClickListenersFactory(ForceTestModule module) {}
    public Set<ListenerEntry<ClickListener>> get() { return new HashSet<>(); }
}
class ForceTestListenersFactory {
    static <L> Provider<Set<ListenerEntry<L>>> create(ForceTestModule module) { return HashSet::new; }
}
final class ForceTestOpenListenersFactory extends ForceTestListenersFactory {}
final class ForceTestCloseListenersFactory extends ForceTestListenersFactory {}
final class ForceTestLeaveListenersFactory extends ForceTestListenersFactory {}
final class ForceTestRewardListenersFactory extends ForceTestListenersFactory {}
final class ForceTestExposureListenersFactory extends ForceTestListenersFactory {}
final class ForceTestVideoListenersFactory extends ForceTestListenersFactory {}
final class ForceTestLifecycleListenersFactory extends ForceTestListenersFactory {}
final class ForceTestExtraLifecycleListenersFactory extends ForceTestListenersFactory {}
final class ForceTestAppEventListenersFactory extends ForceTestListenersFactory {}
final class ForceTestContentListenersFactory extends ForceTestListenersFactory {}
final class ForceTestEventListenersFactory extends ForceTestListenersFactory {}
final class ForceTestErrorListenersFactory extends ForceTestListenersFactory {}
final class ForceTestPublisherListenersFactory extends ForceTestListenersFactory {}
final class ForceTestStatusListenersFactory extends ForceTestListenersFactory {}

record EventDispatcherFactory(Provider<EventLogger> loggers, Provider<Set<EventHandler>> handlers, Provider<CommonServices> services) implements Provider<EventDispatcher> {
    public EventDispatcher get() { return new EventDispatcher(loggers.get(), handlers.get(), services.get()); }
}
class EventHandlerFactory implements Provider<EventHandler> {
    public EventHandler get() { return new EventHandler(); }
}
final class EventHandlerFactoryHolder {
    static final EventHandlerFactory INSTANCE = new EventHandlerFactory();
}
record ViewabilityListenerSetFactory(Provider<Set<ListenerEntry<ViewabilityListener>>> entries) implements Provider<ViewabilityListenerSet> {
    public ViewabilityListenerSet get() { return new ViewabilityListenerSet(entries.get()); }
}
record ViewabilityDispatcherFactory(Provider<ListeningExecutor> executors, Provider<ScheduledExecutorService> scheduledExecutors, Provider<ViewabilityListenerSet> listeners) implements Provider<ViewabilityDispatcher> {
    public ViewabilityDispatcher get() { return new ViewabilityDispatcher(executors.get(), scheduledExecutors.get(), listeners.get()); }
}
final class ClickDispatcherFactory {
    static Provider<ClickDispatcher> create(ForceTestModule module, Provider<Set<ListenerEntry<ClickListener>>> listeners) { return () -> new ClickDispatcher(module, listeners.get()); }
}
final class ImpressionDispatcherFactory {
    static Provider<ImpressionDispatcher> create(Provider<Set<ListenerEntry<ImpressionListener>>> listeners) { return () -> new ImpressionDispatcher(listeners.get()); }
}
record AppEventDispatcher(Set<ListenerEntry<AppEventListener>> listeners) {}
final class AppEventDispatcherFactory {
    static Provider<AppEventDispatcher> create(Provider<Set<ListenerEntry<AppEventListener>>> listeners) { return () -> new AppEventDispatcher(listeners.get()); }
}
record StatusDispatcher(Set<ListenerEntry<StatusListener>> listeners) {}
final class StatusDispatcherFactory {
    static Provider<StatusDispatcher> create(Provider<Set<ListenerEntry<StatusListener>>> listeners) { return () -> new StatusDispatcher(listeners.get()); }
}
