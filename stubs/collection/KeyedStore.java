// Stand-in for the transport library's provider that holds one value.
package collection;

import inject.Source;

public class KeyedStore<T> implements Source {
    public T value;

    public KeyedStore() {
    }

    @Override
    public T get() {
        return value;
    }
}
