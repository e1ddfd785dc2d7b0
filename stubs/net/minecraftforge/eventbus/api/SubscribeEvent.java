/* Stand-in for Forge's @SubscribeEvent: marks a listener method found by IEventBus.register. */
package net.minecraftforge.eventbus.api;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME) @Target(ElementType.METHOD)
public @interface SubscribeEvent {}
