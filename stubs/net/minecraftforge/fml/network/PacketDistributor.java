/* Stand-in for Forge's PacketDistributor. */
package net.minecraftforge.fml.network;

import java.util.*;
import java.util.function.*;
import net.minecraft.entity.*;
import net.minecraft.entity.player.*;

public class PacketDistributor<T> {
    public static final PacketDistributor<ServerPlayerEntity> PLAYER=new PacketDistributor<>(Collections::singletonList);
    /**
     * Gives every player in the entity's world, not only those tracking it as in Forge.
     */
    public static final PacketDistributor<Entity> TRACKING_ENTITY_AND_SELF=new PacketDistributor<>(e->{
        List<ServerPlayerEntity> players=new ArrayList<>();
        for(PlayerEntity p:e.field_70170_p.func_217369_A()) if(p instanceof ServerPlayerEntity) players.add((ServerPlayerEntity)p);
        return players;
    });
    private final Function<T,List<ServerPlayerEntity>> players;
    private PacketDistributor(Function<T,List<ServerPlayerEntity>> players){this.players=players;}
    public PacketTarget with(Supplier<T> input){return new PacketTarget(players.apply(input.get()));}
    public static class PacketTarget {
        public final List<ServerPlayerEntity> players;
        PacketTarget(List<ServerPlayerEntity> players){this.players=players;}
    }
}
