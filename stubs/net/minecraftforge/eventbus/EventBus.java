/* Stand-in for Forge's EventBus. */
package net.minecraftforge.eventbus;

import java.lang.reflect.*;
import java.util.*;
import java.util.AbstractMap.*;
import java.util.concurrent.*;
import java.util.function.*;
import net.jodah.typetools.*;
import net.minecraftforge.eventbus.api.*;

public class EventBus implements IEventBus {
    private final List<Map.Entry<Class<?>,Consumer<Event>>> listeners=new CopyOnWriteArrayList<>();
    public void register(Object target){
        for(Method m:target.getClass().getMethods()) if(m.isAnnotationPresent(SubscribeEvent.class))
            listen(m.getParameterTypes()[0],e->{try{m.invoke(target,e);}catch(ReflectiveOperationException x){throw new IllegalStateException(x);}});
    }
    public <T extends Event> void addListener(Consumer<T> consumer){listen(TypeResolver.resolveRawArgument(Consumer.class,consumer.getClass()),(Consumer<Event>)consumer);}
    private void listen(Class<?> type,Consumer<Event> listener){listeners.add(new SimpleEntry<>(type,listener));}
    /**
     * Listeners run in registration order, with no priorities or cancellation.
     */
    public boolean post(Event event){
        for(Map.Entry<Class<?>,Consumer<Event>> l:listeners) if(l.getKey().isInstance(event)) l.getValue().accept(event);
        // Always false here; Forge returns whether the event was cancelled.
        return false;
    }
}
