package app;

/**
 * Holds one value in memory: get or getValue read it, set or save replace it.
 */
public class ValueCache<T> {

    private volatile T value;

    public T get() {
        return value;
    }

    public T getValue() {
        return value;
    }

    public void set(T value) {
        this.value = value;
    }

    public void save(T value) {
        set(value);
    }
}
