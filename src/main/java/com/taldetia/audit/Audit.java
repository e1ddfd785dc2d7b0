/*
 * Writes one log line for each slot action or refusal (player name and UUID, slot, action, result
 * and an id) while auditing is on in the config.
 */
package com.taldetia.audit;

import com.taldetia.config.ModConfig;

import java.util.UUID;

import net.minecraft.entity.player.ServerPlayerEntity;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public final class Audit {
    private static final Logger LOG=LogManager.getLogger("taldetia-audit");
    private Audit(){}
    public static void record(ServerPlayerEntity player,int slot,String action,String result,UUID id){if(ModConfig.AUDIT.get())LOG.info("player={} uuid={} slot={} action={} result={} id={}",player.func_146103_bH().getName(),player.func_110124_au(),slot,action,result,id);}
    public static void reject(ServerPlayerEntity player,int slot,String action){record(player,slot,action,"REJECTED",UUID.randomUUID());}
}
