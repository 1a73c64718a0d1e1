// Stand-in for Forge 47: an event bus that dispatches by event class.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    /** A Class registers its static listener methods, any other object its instance ones. */
    @Override
    public void register(Object target) {
        boolean statics = target instanceof Class<?>;
        Class<?> type = statics ? (Class<?>) target : target.getClass();
        for (Method method : type.getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == statics) {
                listeners.add(new Listener(method.getParameterTypes()[0], type.getSimpleName() + "." + method.getName(), event -> {
                    try {
                        method.invoke(statics ? null : target, event);
                    } catch (InvocationTargetException e) {
                        throw e.getCause() instanceof RuntimeException r ? r : new IllegalStateException(e.getCause());
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }));
            }
        }
    }

    /** The consumer's event type is not kept by the JVM, so an event it cannot take is skipped when its cast fails. */
    @Override
    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(Consumer<T> listener) {
        listeners.add(new Listener(Event.class, listener.toString(), event -> {
            try {
                ((Consumer<Object>) (Consumer<?>) listener).accept(event);
            } catch (ClassCastException e) {
                if (!e.getStackTrace()[0].getClassName().equals(EventBus.class.getName())) {
                    throw e;
                }
            }
        }));
    }

    /**
     * Unlike Forge, where post returns whether the event was cancelled, this stub returns nothing
     * and ignores priorities and cancellation, calling listeners in registration order.
     */
    @Override
    public void post(Event event) {
        for (Listener listener : listeners) {
            if (listener.type.isInstance(event)) {
                listener.call.accept(event);
            }
        }
    }

    /**
     * Not part of Forge's bus; matches only the exact event class, not subclasses.
     */
    public List<String> listenersOf(Class<?> eventType) {
        return listeners.stream().filter(l -> l.type == eventType).map(l -> l.name).toList();
    }

    private record Listener(Class<?> type, String name, Consumer<Object> call) {
    }
}
