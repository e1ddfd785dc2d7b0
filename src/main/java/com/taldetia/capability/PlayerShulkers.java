/*
 * Stores three shulker slots plus a backpack style and unlock mask on every player as a Forge
 * capability, and keeps clients in step with it. Events attaches a fresh Provider to each player
 * entity, copies data from the old player to the new one on respawn or return, and pushes a
 * Network.Sync snapshot whenever the player logs in, respawns, changes dimension or comes into
 * another player's view. Snapshots are always built the same way by snapshot, whether they go to
 * everyone tracking the player or to one receiver. registerCapability must run during common setup
 * so that CAP is filled before any lookup.
 */
package com.taldetia.capability;

import com.taldetia.config.ModConfig;
import com.taldetia.network.Network;
import com.taldetia.permission.PermissionService;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.GameRules;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.network.PacketDistributor;

public final class PlayerShulkers {
    /**
     * Forge fills this field once the capability is registered; until then it stays null, so
     * Provider.getCapability would match nothing useful and of would find no inventory.
     */
    @CapabilityInject(ExtraShulkerInventory.class) public static Capability<ExtraShulkerInventory> CAP=null;
    private PlayerShulkers(){}
    public static void registerCapability(FMLCommonSetupEvent event){
        // The storage writes the inventory's own tag and only reads compound tags back, silently
        // ignoring any other tag type; the factory makes a blank inventory.
        CapabilityManager.INSTANCE.register(ExtraShulkerInventory.class,new Capability.IStorage<ExtraShulkerInventory>(){
            public INBT writeNBT(Capability<ExtraShulkerInventory> cap, ExtraShulkerInventory inv, Direction side){return inv.serializeNBT();}
            public void readNBT(Capability<ExtraShulkerInventory> cap, ExtraShulkerInventory inv, Direction side, INBT nbt){
                if(nbt instanceof CompoundNBT) inv.deserializeNBT((CompoundNBT)nbt);
            }
        }, ExtraShulkerInventory::new);
    }
    /**
     * Yields an empty optional for any player whose Provider is missing or already invalidated, so
     * callers use ifPresent or map rather than assuming a value.
     */
    public static LazyOptional<ExtraShulkerInventory> of(PlayerEntity player){return player.getCapability(CAP);}
    public static void sync(ServerPlayerEntity player){
        // TRACKING_ENTITY_AND_SELF sends one packet that reaches the player and every client
        // currently tracking them, so others see the same slots and style.
        of(player).ifPresent(inv -> Network.CHANNEL.send(PacketDistributor.TRACKING_ENTITY_AND_SELF.with(()->player),
            snapshot(player,inv)));
    }
    /**
     * Packs the subject's func_145782_y value, the stacks in slots 0 to 2, a permission flag per
     * slot from PermissionService, the chosen style and the unlock mask into one Sync message.
     */
    private static Network.Sync snapshot(ServerPlayerEntity subject, ExtraShulkerInventory i){return new Network.Sync(subject.func_145782_y(),i.getStackInSlot(0),i.getStackInSlot(1),i.getStackInSlot(2),PermissionService.canUse(subject,0),PermissionService.canUse(subject,1),PermissionService.canUse(subject,2),i.getBackpackStyle(),i.getBackpackUnlockMask());}
    private static void syncTo(ServerPlayerEntity subject, ServerPlayerEntity receiver){
        // Sends the subject's snapshot only to the receiver, used when one new viewer starts
        // tracking a player who did not change.
        of(subject).ifPresent(inv -> Network.CHANNEL.send(PacketDistributor.PLAYER.with(()->receiver),snapshot(subject,inv)));
    }
    public static final class Provider implements ICapabilitySerializable<CompoundNBT>{
        private final ExtraShulkerInventory value=new ExtraShulkerInventory();
        private final LazyOptional<ExtraShulkerInventory> optional=LazyOptional.of(()->value);
        public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side){return cap==CAP?optional.cast():LazyOptional.empty();}
        /**
         * Adds a Format entry of 1 to the inventory's tag; deserializeNBT hands the whole tag,
         * that entry included, back to the inventory.
         */
        public CompoundNBT serializeNBT(){CompoundNBT tag=value.serializeNBT(); tag.func_74768_a("Format",1); return tag;}
        public void deserializeNBT(CompoundNBT tag){value.deserializeNBT(tag);}
    }
    public static final class Events{
        private static final ResourceLocation KEY=new ResourceLocation("taldetia","player_shulkers");
        @SubscribeEvent public void attach(AttachCapabilitiesEvent<Entity> event){
            // Only player entities get the capability; the listener invalidates the optional when
            // the capability is torn down so cached lookups stop returning the old inventory.
            if(event.getObject() instanceof PlayerEntity){Provider p=new Provider(); event.addCapability(KEY,p); event.addListener(p.optional::invalidate);} }
        @SubscribeEvent public void clone(PlayerEvent.Clone event){
            // True when the player is not dying (such as coming back from the End), when the
            // config says to ignore the rule, or when the world's field_223600_c rule is on; a
            // death with the config on and that rule off gives false.
            boolean keepInventory=!event.isWasDeath()||!ModConfig.RESPECT_KEEP_INVENTORY.get()||event.getOriginal().field_70170_p.func_82736_K().func_223586_b(GameRules.field_223600_c);
            // Without keepInventory only the chosen backpack style and the unlocked styles carry over to
            // the new player.
            of(event.getOriginal()).ifPresent(old -> {
                // Both players need the capability for anything to be copied; a full copy goes
                // through a serialize and deserialize round trip, so the new inventory holds its
                // own data rather than sharing the old object.
                of(event.getPlayer()).ifPresent(now -> {if(keepInventory)now.deserializeNBT(old.serializeNBT()); else{now.setBackpackStyle(old.getBackpackStyle()); now.setBackpackUnlockMask(old.getBackpackUnlockMask());}});
            });
        }
        @SubscribeEvent public void login(PlayerEvent.PlayerLoggedInEvent e){if(e.getPlayer() instanceof ServerPlayerEntity) sync((ServerPlayerEntity)e.getPlayer());}
        @SubscribeEvent public void respawn(PlayerEvent.PlayerRespawnEvent e){if(e.getPlayer() instanceof ServerPlayerEntity) sync((ServerPlayerEntity)e.getPlayer());}
        @SubscribeEvent public void dimension(PlayerEvent.PlayerChangedDimensionEvent e){if(e.getPlayer() instanceof ServerPlayerEntity) sync((ServerPlayerEntity)e.getPlayer());}
        /**
         * Target is the player being seen and the event's player is the viewer, so the viewer
         * receives the target's snapshot; both must be server-side players.
         */
        @SubscribeEvent public void tracking(PlayerEvent.StartTracking e){if(e.getTarget() instanceof ServerPlayerEntity && e.getPlayer() instanceof ServerPlayerEntity) syncTo((ServerPlayerEntity)e.getTarget(),(ServerPlayerEntity)e.getPlayer());}
    }
}
