/* Stand-in for the ad SDK's internals (not served): scoping, instance providers, provider sets and maps, fixed sets and maps, executors. */
package app.renderer.setup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

class Lazy<T> implements Provider<T> {
    private Provider<T> provider;
    private T value;

    Lazy(Provider<T> provider) { this.provider = provider; }

    public synchronized T get() {
        if (provider != null) { value = provider.get(); provider = null; }
        return value;
    }
}

final class Scoping {
    static <T> Provider<T> scoped(Provider<T> provider) { return new Lazy<>(provider); }
    static <T> Lazy<T> lazy(Provider<T> provider) { return new Lazy<>(provider); }
}

final class SingleScoping {
    static <T> Provider<T> scoped(Provider<T> provider) { return new Lazy<>(provider); }
}

final class InstanceProviders {
    static <T> Provider<T> of(T instance) { return () -> instance; }
    static <T> Provider<T> ofInstance(T instance) { return () -> instance; }
}

final class ProviderSets {
    static ProviderSetBuilder builder(int individual, int collections) { return new ProviderSetBuilder(individual, collections); }
}

class ProviderSetBuilder {
    final List<Provider<?>> individualProviders;
    final List<Provider<?>> collectionProviders;

    ProviderSetBuilder(int individual, int collections) {
        individualProviders = new ArrayList<>(individual);
        collectionProviders = new ArrayList<>(collections);
    }

    void addProvider(Provider<?> provider) { individualProviders.add(provider); }
    void addCollectionProvider(Provider<? extends Collection<?>> provider) { collectionProviders.add(provider); }

    @SuppressWarnings("unchecked")
    <T> Provider<Set<T>> build() {
        return () -> {
            Set<Object> set = new LinkedHashSet<>();
            for (Provider<?> provider : individualProviders) set.add(provider.get());
            for (Provider<?> provider : collectionProviders) set.addAll((Collection<?>) provider.get());
            return (Set<T>) set;
        };
    }
}

final class ProviderMaps {
    static ProviderMapBuilder builder(int size) { return new ProviderMapBuilder(size); }
}

class ProviderMapBuilder {
    final Map<Object, Provider<?>> providers;

    ProviderMapBuilder(int size) { providers = new LinkedHashMap<>(size); }

    void put(Object key, Provider<?> provider) { providers.put(key, provider); }

    @SuppressWarnings("unchecked")
    <K, V> Provider<Map<K, V>> build() {
        return () -> {
            Map<Object, Object> map = new LinkedHashMap<>();
            for (Map.Entry<Object, Provider<?>> entry : providers.entrySet()) map.put(entry.getKey(), entry.getValue().get());
            return (Map<K, V>) map;
        };
    }
}

class FixedSet<E> extends LinkedHashSet<E> {
    FixedSet(int size) { super(size); }

    static <E> FixedSetBuilder<E> builder(int size) { return new FixedSetBuilder<>(size); }

    @SafeVarargs
    static <E> FixedSet<E> of(E a, E b, E c, E d, E e, E f, E... rest) {
        FixedSet<E> set = new FixedSet<>(6 + rest.length);
        Collections.addAll(set, a, b, c, d, e, f);
        Collections.addAll(set, rest);
        return set;
    }
}

class FixedSetBuilder<E> {
    final FixedSet<E> set;

    FixedSetBuilder(int size) { set = new FixedSet<>(size); }

    void add(E element) { set.add(element); }
    void addAll(Collection<? extends E> elements) { set.addAll(elements); }
    FixedSet<E> build() { return set; }
}

class FixedMap<K, V> extends LinkedHashMap<K, V> {
    static <K, V> FixedMap<K, V> of(K k1, V v1, K k2, V v2, K k3, V v3, K k4, V v4, K k5, V v5) {
        FixedMap<K, V> map = new FixedMap<>();
        map.put(k1, v1); map.put(k2, v2); map.put(k3, v3); map.put(k4, v4); map.put(k5, v5);
        return map;
    }
}

class ExecutorProvider implements Provider<ListeningExecutor> {
    static ExecutorProvider instance() { return ExecutorProviderHolder.INSTANCE; }
    static ListeningExecutor provide() { return Runnable::run; }
    public ListeningExecutor get() { return provide(); }
}

final class ExecutorProviderHolder {
    static final ExecutorProvider INSTANCE = new ExecutorProvider();
}
