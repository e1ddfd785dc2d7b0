/*
 * Defines a versioned Forge SimpleChannel and the four messages that travel over it. Click and
 * SelectBackpack go from client to server, and Sync and OpenBackpackMenu go from server to client.
 * init registers each message with an encoder, a decoder and a handler, and must run before any
 * send. Every handler defers its work with enqueueWork and marks the packet handled at once.
 * Server handlers check the sender and the input, then change the player's ExtraShulkerInventory
 * and call PlayerShulkers.sync so the client gets a Sync. Client handlers hand off to
 * BackpackMenuClient or ClientSync only on the client dist.
 */
package com.taldetia.network;

import com.taldetia.audit.Audit;
import com.taldetia.capability.ExtraShulkerInventory;
import com.taldetia.capability.PlayerShulkers;
import com.taldetia.client.BackpackMenuClient;
import com.taldetia.client.ClientSync;
import com.taldetia.config.ModConfig;
import com.taldetia.container.ShulkerContainer;
import com.taldetia.permission.PermissionService;

import java.io.Serializable;
import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.SimpleNamedContainerProvider;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.PacketDistributor;
import net.minecraftforge.fml.network.simple.SimpleChannel;

/**
 * Centralised registration for the mod's custom network channel.
 *
 * The protocol string is versioned; client and server must use the same one.
 */
public final class Network {

    /**
     * This string is this side's version, and equals compares it for both the client and the
     * server check, so a peer whose string differs in any way is refused. Change it whenever a
     * message's wire layout changes.
     */
    private static final String PROTOCOL = "4";

    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
            new ResourceLocation("taldetia", "main"),
            () -> PROTOCOL,
            PROTOCOL::equals,
            PROTOCOL::equals
    );

    /**
     * Holds the next message id. Each registerMessage in init takes the current value and then
     * bumps it, so the order of the calls fixes every message's id, and both sides must register
     * in the same order.
     */
    private static int id;

    private Network() {}

    public static void init() {
        // For Click, the encoder writes slot, shift and right, and the decoder reads them back in
        // that same order. Any change to one side must be mirrored on the other.
        CHANNEL.registerMessage(
                id++,
                Click.class,
                (msg, buf) -> {
                    buf.func_150787_b(msg.slot);
                    buf.writeBoolean(msg.shift);
                    buf.writeBoolean(msg.right);
                },
                buf -> new Click(buf.func_150792_a(), buf.readBoolean(), buf.readBoolean()),
                Network::handleClick
        );
        // The Sync layout is entity id, three stacks, unlocked mask, style and backpack unlock
        // mask. writeByte keeps only the low eight bits of unlockedMask and readUnsignedByte
        // returns them as 0..255, so masks built from the three slot flags (at most 7) survive
        // intact.
        CHANNEL.registerMessage(
                id++,
                Sync.class,
                (msg, buf) -> {
                    buf.func_150787_b(msg.entityId);
                    buf.func_150788_a(msg.one);
                    buf.func_150788_a(msg.two);
                    buf.func_150788_a(msg.three);
                    buf.writeByte(msg.unlockedMask);
                    buf.func_150787_b(msg.backpackStyle);
                    buf.func_150787_b(msg.backpackUnlockMask);
                },
                buf -> new Sync(buf.func_150792_a(), buf.func_150791_c(), buf.func_150791_c(), buf.func_150791_c(),
                        buf.readUnsignedByte(), buf.func_150792_a(), buf.func_150792_a()),
                Network::handleSync
        );
        // OpenBackpackMenu has no fields, so nothing is written and the decoder just builds a
        // fresh instance.
        CHANNEL.registerMessage(
                id++,
                OpenBackpackMenu.class,
                (msg, buf) -> { },
                buf -> new OpenBackpackMenu(),
                Network::handleOpenBackpackMenu
        );
        // SelectBackpack carries only the style. The client can send any int, so the server
        // range-checks it on arrival.
        CHANNEL.registerMessage(
                id++,
                SelectBackpack.class,
                (msg, buf) -> buf.func_150787_b(msg.style),
                buf -> new SelectBackpack(buf.func_150792_a()),
                Network::handleSelectBackpack
        );
    }

    private static void handleOpenBackpackMenu(OpenBackpackMenu msg, Supplier<NetworkEvent.Context> ctx) {
        // safeRunWhenOn runs BackpackMenuClient.open only on the client dist, which keeps client
        // classes out of a dedicated server. The intersection cast makes the lambda serializable.
        ctx.get().enqueueWork(() -> DistExecutor.safeRunWhenOn(Dist.CLIENT, () -> (DistExecutor.SafeRunnable & Serializable) BackpackMenuClient::open));
        ctx.get().setPacketHandled(true);
    }

    private static void handleSelectBackpack(SelectBackpack msg, Supplier<NetworkEvent.Context> ctx) {
        // Runs on the server thread. A null sender or a style outside 0..18 ends the work without
        // any message. An unlocked style goes straight to setBackpackStyle. A locked one must
        // follow an unlocked style, and it must be paid for; style 0 skips the predecessor check.
        ctx.get().enqueueWork(() -> {
            ServerPlayerEntity player = ctx.get().getSender();
            if (player == null || msg.style < 0 || msg.style > 18) {
                return;
            }
            PlayerShulkers.of(player).ifPresent(inv -> {
                if (!inv.isBackpackUnlocked(msg.style)) {
                    if (msg.style > 0 && !inv.isBackpackUnlocked(msg.style - 1)) {
                        player.func_145747_a(new TranslationTextComponent("message.taldetia.backpack.previous_required"), player.func_110124_au());
                        return;
                    }

                    // Example: selecting style 3 while style 2 is unlocked costs
                    // backpackUnlockCost(3). If player.field_71068_ca is below that cost, the
                    // player gets the xp_required message and nothing changes. Otherwise
                    // func_82242_a(-cost) charges the player before the unlock.
                    int cost = ExtraShulkerInventory.backpackUnlockCost(msg.style);
                    if (player.field_71068_ca < cost) {
                        player.func_145747_a(new TranslationTextComponent("message.taldetia.backpack.xp_required", cost), player.func_110124_au());
                        return;
                    }

                    player.func_82242_a(-cost);
                    inv.unlockBackpack(msg.style);
                    // The message shows msg.style + 1, so style 0 reads as 1 to the player.
                    player.func_145747_a(new TranslationTextComponent("message.taldetia.backpack.unlocked", msg.style + 1, cost), player.func_110124_au());
                }

                // Reached both after a paid unlock and for a style that was already unlocked. The
                // sync then pushes the new style to the client.
                inv.setBackpackStyle(msg.style);
                PlayerShulkers.sync(player);
            });
        });
        ctx.get().setPacketHandled(true);
    }

    /**
     * Server side: asks only this player's client to open the backpack menu through
     * handleOpenBackpackMenu.
     */
    public static void openBackpackMenu(ServerPlayerEntity player) {
        CHANNEL.send(PacketDistributor.PLAYER.with(() -> player), new OpenBackpackMenu());
    }

    /**
     * Client side: requests a style. The server decides whether it is already unlocked, gets paid
     * for or is refused.
     */
    public static void selectBackpack(int style) {
        CHANNEL.sendToServer(new SelectBackpack(style));
    }

    private static void handleSync(Sync msg, Supplier<NetworkEvent.Context> ctx) {
        // Applies the received Sync through ClientSync.apply, on the client thread and only on the
        // client dist.
        ctx.get().enqueueWork(() -> DistExecutor.safeRunWhenOn(Dist.CLIENT,
                () -> (DistExecutor.SafeRunnable & Serializable) () -> ClientSync.apply(msg)));
        ctx.get().setPacketHandled(true);
    }

    private static void handleClick(Click msg, Supplier<NetworkEvent.Context> ctx) {
        // Turns a slot click into one of three actions, tried in order. Shift withdraws the stored
        // stack, a non-empty cursor inserts into the slot, and otherwise the slot's container
        // opens. Each refusal goes through Audit.reject with a tag naming the step, and each
        // success goes through Audit.record with a fresh random UUID.
        ctx.get().enqueueWork(() -> {
            // The instanceof test also fails for a null sender, so the player read on the next
            // line is never null.
            if (!(ctx.get().getSender() instanceof ServerPlayerEntity)) return;
            ServerPlayerEntity player = ctx.get().getSender();

            // Checked before the capability lookup: the click is rejected if the mod is switched
            // off in config or the slot is outside 0..2.
            if (!ModConfig.ENABLED.get() || msg.slot < 0 || msg.slot > 2) {
                Audit.reject(player, msg.slot, "click");
                return;
            }

            player.getCapability(PlayerShulkers.CAP).ifPresent(inv -> {
                // When rate limiting is on, allowRequest receives the world's func_82737_E value
                // and decides from inv's own state whether to allow this click.
                if (ModConfig.RATE_LIMIT.get() && !inv.allowRequest(player.field_70170_p.func_82737_E())) {
                    Audit.reject(player, msg.slot, "rate-limit");
                    return;
                }

                ItemStack current = inv.getStackInSlot(msg.slot);

                if (msg.shift) {
                    // func_70447_i gives the target index. Any of three cases rejects the
                    // withdraw: a negative index (no room), a locked slot, or a stored stack that
                    // passes the func_190926_b test.
                    int free = player.field_71071_by.func_70447_i();
                    if (inv.isLocked(msg.slot) || current.func_190926_b() || free < 0) {
                        Audit.reject(player, msg.slot, "withdraw");
                        return;
                    }
                    // The player inventory receives a copy, then the slot is set to
                    // ItemStack.field_190927_a, so the stack is never left in both places.
                    player.field_71071_by.func_70299_a(free, current.func_77946_l());
                    inv.setStackInSlot(msg.slot, ItemStack.field_190927_a);
                    PlayerShulkers.sync(player);
                    Audit.record(player, msg.slot, "withdraw", "OK", UUID.randomUUID());
                    return;
                }

                ItemStack cursor = player.field_71071_by.func_70445_o();

                // An insert needs every one of these: a left click, a current stack for which
                // func_190926_b is true, a cursor whose func_190916_E is exactly 1, isItemValid,
                // PermissionService.canUse and an unlocked slot. Any single failure rejects it.
                if (!cursor.func_190926_b()) {
                    // Placing an item into the slot (left click only).
                    if (msg.right || !current.func_190926_b()
                            || cursor.func_190916_E() != 1
                            || !inv.isItemValid(msg.slot, cursor)
                            || !PermissionService.canUse(player, msg.slot)
                            || inv.isLocked(msg.slot)) {
                        Audit.reject(player, msg.slot, "insert");
                        return;
                    }
                    // The slot takes a copy of the cursor stack. The cursor is then set to
                    // field_190927_a, and func_75142_b runs on the open container before the sync.
                    inv.setStackInSlot(msg.slot, cursor.func_77946_l());
                    player.field_71071_by.func_70437_b(ItemStack.field_190927_a);
                    player.field_71070_bA.func_75142_b();
                    PlayerShulkers.sync(player);
                    Audit.record(player, msg.slot, "insert", "OK", UUID.randomUUID());
                    return;
                }

                // With an empty cursor, a right click opens the slot only when RIGHT_CLICK_OPEN is
                // on.
                if (msg.right && !ModConfig.RIGHT_CLICK_OPEN.get()) {
                    Audit.reject(player, msg.slot, "right-click-open-disabled");
                    return;
                }

                // Opening needs a stored stack, permission and an unlocked slot. On refusal the
                // sync sends the server's state back so the client matches it again.
                if (current.func_190926_b() || !PermissionService.canUse(player, msg.slot) || inv.isLocked(msg.slot)) {
                    Audit.reject(player, msg.slot, "open");
                    PlayerShulkers.sync(player); // resync the client
                    return;
                }

                // A player whose open container is already a ShulkerContainer cannot open a second
                // one.
                if (player.field_71070_bA instanceof ShulkerContainer) {
                    Audit.reject(player, msg.slot, "concurrent-open");
                    return;
                }

                // The slot is locked before the GUI opens, so while it stays locked the withdraw,
                // insert and open branches all refuse it. The slot index goes both to the
                // ShulkerContainer built here and into the extra data buffer sent to the client.
                inv.setLocked(msg.slot, true);
                NetworkHooks.openGui(player,
                        new SimpleNamedContainerProvider(
                                (win, playerInv, p) -> new ShulkerContainer(win, playerInv, msg.slot),
                                new TranslationTextComponent("container.taldetia.shulker")),
                        buf -> buf.func_150787_b(msg.slot));
                Audit.record(player, msg.slot, "open", "OK", UUID.randomUUID());
            });
        });
        ctx.get().setPacketHandled(true);
    }

    /** Client → server: try to interact with one of the slots. */
    public static final class Click {
        /**
         * Slot index, which handleClick accepts only in 0..2. shift selects the withdraw path, and
         * right marks a right click.
         */
        final int slot;
        final boolean shift;
        final boolean right;

        public Click(int slot, boolean shift, boolean right) {
            this.slot = slot;
            this.shift = shift;
            this.right = right;
        }
    }

    /** Server → client: replace the local extras inventory with these contents. */
    public static final class Sync {
        public final int entityId;
        public final ItemStack one;
        public final ItemStack two;
        public final ItemStack three;
        /**
         * Bits 0, 1 and 2 flag slots one, two and three as unlocked. Only the low eight bits reach
         * the client.
         */
        public final int unlockedMask;
        public final int backpackStyle;
        public final int backpackUnlockMask;

        public Sync(int entityId, ItemStack one, ItemStack two, ItemStack three,
                     boolean unlocked1, boolean unlocked2, boolean unlocked3) {
            // The boolean flags are packed into the mask, so true, false, true gives 1|0|4 = 5.
            // When not given, style defaults to 0 and the unlock mask to 1.
            this(entityId, one, two, three,
                    (unlocked1 ? 1 : 0) | (unlocked2 ? 2 : 0) | (unlocked3 ? 4 : 0), 0, 1);
        }

        public Sync(int entityId, ItemStack one, ItemStack two, ItemStack three,
                     boolean unlocked1, boolean unlocked2, boolean unlocked3, int backpackStyle) {
            this(entityId, one, two, three,
                    (unlocked1 ? 1 : 0) | (unlocked2 ? 2 : 0) | (unlocked3 ? 4 : 0), backpackStyle, 1);
        }

        public Sync(int entityId, ItemStack one, ItemStack two, ItemStack three,
                     boolean unlocked1, boolean unlocked2, boolean unlocked3,
                     int backpackStyle, int backpackUnlockMask) {
            this(entityId, one, two, three,
                    (unlocked1 ? 1 : 0) | (unlocked2 ? 2 : 0) | (unlocked3 ? 4 : 0), backpackStyle, backpackUnlockMask);
        }

        public Sync(int entityId, ItemStack one, ItemStack two, ItemStack three, int unlockedMask) {
            this(entityId, one, two, three, unlockedMask, 0, 1);
        }

        public Sync(int entityId, ItemStack one, ItemStack two, ItemStack three,
                     int unlockedMask, int backpackStyle, int backpackUnlockMask) {
            this.entityId = entityId;
            this.one = one;
            this.two = two;
            this.three = three;
            this.unlockedMask = unlockedMask;
            // Clamps the style to 0..18, so 25 becomes 18 and -3 becomes 0.
            this.backpackStyle = Math.max(0, Math.min(18, backpackStyle));
            // Bit 0 is forced on so style 0 always counts as unlocked, and only 19 bits are kept,
            // one for each style 0..18. For example, 0 becomes 1 and 0x80000 becomes 1.
            this.backpackUnlockMask = (backpackUnlockMask | 1) & 0x7FFFF;
        }
    }

    /** Client -> server: try to change the backpack style. */
    public static final class SelectBackpack {
        /**
         * The raw requested style, left unchecked until handleSelectBackpack.
         */
        final int style;

        public SelectBackpack(int style) {
            this.style = style;
        }
    }

    /** Server -> client: open the backpack menu. */
    public static final class OpenBackpackMenu {
    }
}
