/*
 * Fans out one interface call to many listeners: a dynamic proxy implementing T is built once, and
 * each method called on it through announce() is replayed on every listener added so far, in the
 * order added.
 */
package uk.co.galrivex.lang;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds listeners of type T and announces each call to all of them, in the order they were added.
 */
public class Announcer<T> {
    private final List<T> listeners = new ArrayList<>();
    private final T proxy;

    private Announcer(Class<T> listenerType) {
        proxy = listenerType.cast(Proxy.newProxyInstance(listenerType.getClassLoader(),
                new Class<?>[]{listenerType}, (self, method, args) -> {
                    for (T listener : listeners) {
                        try {
                            method.invoke(listener, args);
                        } catch (InvocationTargetException e) {
                            // Reflection wraps a listener's exception, so rethrowing the cause
                            // gives the caller the listener's own exception; listeners after the
                            // failing one are not called.
                            throw e.getCause();
                        }
                    }
                    return null;
                }));
    }

    public static <T> Announcer<T> to(Class<T> listenerType) {
        return new Announcer<>(listenerType);
    }

    public void addListener(T listener) {
        listeners.add(listener);
    }

    public T announce() {
        return proxy;
    }

    public int numberListeners() {
        return listeners.size();
    }
}
