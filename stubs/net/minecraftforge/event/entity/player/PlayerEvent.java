/* Stand-in for Forge's PlayerEvent. */
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.*;
import net.minecraft.entity.player.*;
import net.minecraftforge.eventbus.api.*;

/**
 * Extends Event directly, where Forge's PlayerEvent extends LivingEvent.
 */
public class PlayerEvent extends Event {
    private final PlayerEntity player;
    public PlayerEvent(PlayerEntity player){this.player=player;}
    public PlayerEntity getPlayer(){return player;}
    public static class Clone extends PlayerEvent {
        private final PlayerEntity original; private final boolean wasDeath;
        public Clone(PlayerEntity player,PlayerEntity original,boolean wasDeath){super(player); this.original=original; this.wasDeath=wasDeath;}
        public PlayerEntity getOriginal(){return original;}
        public boolean isWasDeath(){return wasDeath;}
    }
    public static class StartTracking extends PlayerEvent {
        private final Entity target;
        public StartTracking(PlayerEntity player,Entity target){super(player); this.target=target;}
        public Entity getTarget(){return target;}
    }
    public static class PlayerLoggedInEvent extends PlayerEvent {public PlayerLoggedInEvent(PlayerEntity p){super(p);}}
    public static class PlayerRespawnEvent extends PlayerEvent {public PlayerRespawnEvent(PlayerEntity p){super(p);}}
    public static class PlayerChangedDimensionEvent extends PlayerEvent {public PlayerChangedDimensionEvent(PlayerEntity p){super(p);}}
}
