/*
 * Decides whether a player may use an extra slot or a command source may run an admin command.
 * Both checks first try a permission node through reflective calls to getBukkitEntity and
 * hasPermission, and they grant only when the result is exactly Boolean.TRUE. A false answer or a
 * reflection failure falls through to a level-2 check.
 */
package com.taldetia.permission;

import com.taldetia.config.ModConfig;

import net.minecraft.command.CommandSource;
import net.minecraft.entity.player.ServerPlayerEntity;

/**
 * Decides whether a given player is allowed to use a given extra slot.
 *
 * <p>The first slot is always allowed. For the other slots, a Bukkit
 * permission check is honoured if the player exposes a Bukkit entity;
 * otherwise permission level 2 (operator) is required.</p>
 */
public final class PermissionService {

    private PermissionService() {}

    public static boolean canUse(ServerPlayerEntity player, int slot) {
        // Indices outside 0..2 are refused before any config is read, the same range handleClick
        // enforces.
        if (slot < 0 || slot > 2) return false;

        // Slots 1 and 2 map to the SLOT2 and SLOT3 nodes. SLOT1 is read for slot 0 but never used,
        // because slot 0 returns first.
        String node = slot == 0 ? ModConfig.SLOT1.get()
                     : slot == 1 ? ModConfig.SLOT2.get()
                     :              ModConfig.SLOT3.get();

        if (slot == 0) {
            // The first slot is always allowed.
            return true;
        }

        // Ask the Bukkit entity first, if the server provides one.
        try {
            // On a server without getBukkitEntity, getMethod throws NoSuchMethodException, a
            // ReflectiveOperationException, so control lands in the fallback.
            Object bukkitPlayer = player.getClass().getMethod("getBukkitEntity").invoke(player);
            Object result = bukkitPlayer.getClass().getMethod("hasPermission", String.class).invoke(bukkitPlayer, node);
            if (Boolean.TRUE.equals(result)) return true;
        } catch (ReflectiveOperationException ignored) {
            // fall through
        }

        // Reached when the node check is absent or not true. A false from hasPermission does not
        // deny, because func_211513_k(2) can still grant.
        return player.func_211513_k(2);
    }

    /**
     * Resolves a command-source permission check for admin commands.
     */
    public static boolean canAdmin(CommandSource source, String node) {
        // Only player sources get the node check. Any other source goes straight to
        // func_197034_c(2).
        if (source.func_197022_f() instanceof ServerPlayerEntity) {
            ServerPlayerEntity player = (ServerPlayerEntity) source.func_197022_f();
            try {
                Object bukkitPlayer = player.getClass().getMethod("getBukkitEntity").invoke(player);
                Object result = bukkitPlayer.getClass().getMethod("hasPermission", String.class).invoke(bukkitPlayer, node);
                if (Boolean.TRUE.equals(result)) return true;
            } catch (ReflectiveOperationException ignored) {
            }
        }
        return source.func_197034_c(2);
    }
}
