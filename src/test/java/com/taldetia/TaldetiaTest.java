/*
 * Exercises the mod end to end: each test feeds text lines to g.line, posts events or sends
 * network messages, then compares the server-side slots of a player (dev, inv) with the client
 * copy read through the Minecraft singleton (client). ModConfig values are static, so defaults
 * restores them after every test; see returns what the lines print, and audit gathers refused
 * actions from the audit log. Boxes carry Mark 7 so one stack can be followed through saves, syncs
 * and moves.
 */
package com.taldetia;

import com.mojang.authlib.*;
import com.taldetia.capability.*;
import com.taldetia.client.*;
import com.taldetia.config.*;
import com.taldetia.container.*;
import com.taldetia.network.*;
import com.taldetia.permission.*;
import java.io.*;
import java.util.*;
import net.minecraft.client.*;
import net.minecraft.entity.player.*;
import net.minecraft.item.*;
import net.minecraft.nbt.*;
import net.minecraft.server.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.player.*;
import net.minecraftforge.fml.network.*;
import org.apache.logging.log4j.*;
import org.apache.logging.log4j.core.*;
import org.apache.logging.log4j.core.appender.*;
import org.junit.jupiter.api.*;
import static org.junit.jupiter.api.Assertions.*;

public class TaldetiaTest {
    final MinecraftServer g=new MinecraftServer();
    final Minecraft mc=Minecraft.func_71410_x();
    @AfterEach void defaults(){ModConfig.ENABLED.set(true); ModConfig.AUDIT.set(true); ModConfig.RATE_LIMIT.set(true); ModConfig.RIGHT_CLICK_OPEN.set(true); ModConfig.RESPECT_KEEP_INVENTORY.set(true);}
    String see(String... lines){
        // The finally puts System.out back even if a line throws.
        ByteArrayOutputStream b=new ByteArrayOutputStream(); PrintStream out=System.out; System.setOut(new PrintStream(b));
        try{for(String l:lines) g.line(l);}finally{System.setOut(out);}
        return b.toString();
    }
    static ExtraShulkerInventory inv(PlayerEntity p){return PlayerShulkers.of(p).orElse(null);}
    ExtraShulkerInventory dev(){return inv(g.player);}
    ExtraShulkerInventory client(){return inv(mc.field_71439_g);}
    static ItemStack item(String id,int n){return new ItemStack(Item.REGISTRY.get(id),n);}
    static ItemStack box(){ItemStack s=item("minecraft:shulker_box",1); s.func_190925_c("BlockEntityTag").func_74768_a("Mark",7); return s;}
    static int mark(ItemStack s){return s.func_179543_a("BlockEntityTag").func_74762_e("Mark");}

    /**
     * Slot 2, style 1 and its unlock go into ForgeCaps under taldetia:player_shulkers with Format
     * 1, then load into a second player.
     */
    @Test void storageSavesWithFormatAndLoadsBack(){
        dev().setStackInSlot(2,box()); dev().unlockBackpack(1); dev().setBackpackStyle(1);
        CompoundNBT saved=g.player.func_189511_e(new CompoundNBT());
        assertEquals(1,saved.func_74775_l("ForgeCaps").func_74775_l("taldetia:player_shulkers").func_74762_e("Format"));
        ServerPlayerEntity alex=g.login("Alex"); alex.func_70020_e(saved);
        assertEquals(7,mark(inv(alex).getStackInSlot(2))); assertEquals(1,inv(alex).getBackpackStyle()); assertTrue(inv(alex).isBackpackUnlocked(1));
    }
    /**
     * Death without keepInventory empties the slots but keeps style 3 and its unlock;
     * keepInventory on, or respectKeepInventory off, keeps the box.
     */
    @Test void cloneKeepsOnlyStyleAndUnlocksOnDeathWithoutKeepInventory(){
        Runnable fill=()->{dev().setStackInSlot(0,box()); dev().unlockBackpack(3); dev().setBackpackStyle(3);};
        fill.run(); g.line("die");
        assertTrue(dev().getStackInSlot(0).func_190926_b()); assertEquals(3,dev().getBackpackStyle()); assertTrue(dev().isBackpackUnlocked(3));
        fill.run(); g.line("gamerule keepInventory true"); g.line("die"); assertFalse(dev().getStackInSlot(0).func_190926_b());
        g.line("gamerule keepInventory false"); ModConfig.RESPECT_KEEP_INVENTORY.set(false); g.line("die"); assertTrue(dev().isBackpackUnlocked(3)); assertFalse(dev().getStackInSlot(0).func_190926_b());
        // The respawned player keeps style 3 unlocked, and the client copy of slot 0 holds the
        // Mark 7 box.
        ModConfig.RESPECT_KEEP_INVENTORY.set(true); assertTrue(inv(g.respawn(g.player,false)).isBackpackUnlocked(3)); assertEquals(7,mark(client().getStackInSlot(0)));
    }
    @Test void syncReachesClientCopiesAndKeepsTheLocalMask(){
        dev().setStackInSlot(1,box()); dev().unlockBackpack(1); dev().setBackpackStyle(1);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(g.player));
        assertEquals(7,mark(client().getStackInSlot(1))); assertEquals(1,client().getBackpackStyle()); assertTrue(ClientSync.isBackpackUnlocked(1));
        ServerPlayerEntity alex=g.login("Alex"); inv(alex).setBackpackStyle(2);
        // Tracking Alex sets style 2 on the client's Alex but leaves the local mask, which
        // ClientSync keeps only for the local player.
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.StartTracking(g.player,alex));
        assertEquals(2,inv((PlayerEntity)mc.field_71441_e.func_73045_a(alex.func_145782_y())).getBackpackStyle()); assertTrue(ClientSync.isBackpackUnlocked(1));
        // Style 25 is clamped to 18 by setBackpackStyle; the mask 0x80004 has bits 2 and 19 set,
        // and styles 0 and 2 must read unlocked, 1 and 19 not.
        Network.CHANNEL.send(PacketDistributor.PLAYER.with(()->g.player),new Network.Sync(g.player.func_145782_y(),ItemStack.field_190927_a,box(),ItemStack.field_190927_a,7,25,0x80004));
        assertEquals(18,client().getBackpackStyle()); assertEquals(7,mark(client().getStackInSlot(1)));
        assertTrue(ClientSync.isBackpackUnlocked(0)&&ClientSync.isBackpackUnlocked(2)); assertFalse(ClientSync.isBackpackUnlocked(1)||ClientSync.isBackpackUnlocked(19));
    }
    @Test void helpUnderBothLabels(){String out=see("/taldetia help","/ss help"); assertTrue(out.contains("/taldetia mochila | status")&&out.contains("/ss mochila | status"));}
    @Test void mochilaAndBackpackOpenTheScreen(){
        g.line("/taldetia mochila"); assertTrue(mc.field_71462_r instanceof BackpackScreen);
        g.line("close"); g.line("/ss backpack"); assertTrue(mc.field_71462_r instanceof BackpackScreen);
    }
    /**
     * Without op the command is unknown; after op 2 it reports the mod as active.
     */
    @Test void statusNeedsAdmin(){assertTrue(see("/taldetia status").contains("Unknown")); assertTrue(see("op 2","/taldetia status").contains("TaldeTia active=true"));}
    @Test void reloadReportsTheConfig(){ModConfig.AUDIT.set(false); assertTrue(see("op 2","/taldetia reload").contains("enabled=true, audit=false"));}
    @Test void inspectShowsSlots(){
        ServerPlayerEntity alex=g.login("Alex"); inv(alex).setStackInSlot(1,box());
        assertTrue(see("op 2","/taldetia inspect Alex").contains("UUID="+alex.func_110124_au()+" [1=empty, 2=minecraft:shulker_box, 3=empty]"));
        assertTrue(see("/taldetia inspect Nobody").contains("No player was found"));
    }
    @Test void recoverResyncs(){dev().setStackInSlot(0,box()); assertTrue(see("op 2","/taldetia recover Dev").contains("Nenhum item foi criado")); assertEquals(7,mark(client().getStackInSlot(0)));}
    @Test void screenTabsRangesAndLabels(){
        String out=see("/taldetia mochila");
        // Buttons 0 to 2 are tabs and styles start at button 3, so style 1 sits at button 4
        // costing 1*2=2 levels and style 8 at button 11 costing 16.
        assertTrue(out.contains("[0] Â» Wasteland")&&out.contains("[3] â˜… Scrap Sack")&&out.contains("[4] [Locked: 2 levels] Rag Bundle")&&out.contains("[11] [Locked: 16 levels] Warlord Pack")&&out.contains("Backpack"));
        // Tab 1 holds styles 9 to 14 in 9 buttons, style 9 costing 18; tab 2 holds styles 15 to
        // 18, so button 6 is style 18 at 36.
        out=see("press 1"); assertEquals(9,mc.field_71462_r.field_230710_m_.size()); assertTrue(out.contains("[1] Â» Military")&&out.contains("[3] [Locked: 18 levels] Field Pack"));
        out=see("press 2"); assertEquals(7,mc.field_71462_r.field_230710_m_.size()); assertTrue(out.contains("[6] [Locked: 36 levels] Nebula Core"));
        dev().unlockBackpack(15); dev().setBackpackStyle(15); PlayerShulkers.sync(g.player);
        assertTrue(see("xp 1").contains("[3] â˜… Orbit Pack"));
    }
    @Test void choosingAStyleUnlocksInOrderForLevels(){
        g.line("/taldetia mochila");
        // Button 5 is style 2, refused while style 1 is still locked.
        assertTrue(see("press 5").contains("Unlock the previous backpack style first."));
        assertTrue(see("xp 1","press 4").contains("You need 2 XP levels")); assertEquals(0,dev().getBackpackStyle());
        // Unlocking style 1 costs 2 levels and leaves 3; the message numbers styles from 1.
        assertTrue(see("xp 5","press 4").contains("Backpack style 2 unlocked for 2 levels.")); assertEquals(3,g.player.field_71068_ca);
        // Reselecting style 0 and then the already unlocked style 1 charges nothing.
        assertTrue(see("press 3","press 4").contains("[4] â˜… Rag Bundle")); assertEquals(3,g.player.field_71068_ca); assertEquals(1,dev().getBackpackStyle());
        // Clamping would turn -1 into the unlocked style 0, so the style staying 1 shows -1 was
        // dropped rather than clamped.
        Network.selectBackpack(19); Network.selectBackpack(-1); assertEquals(1,dev().getBackpackStyle());
    }
    @Test void clickInsertsOpensAndWithdraws(){
        // A box on the cursor goes into the empty slot 0 and reaches the client copy.
        g.player.field_71071_by.func_70437_b(box()); g.line("click 0");
        assertTrue(g.player.field_71071_by.func_70445_o().func_190926_b()); assertEquals(7,mark(client().getStackInSlot(0)));
        // A filled slot opens its box menu and stays locked until the menu closes.
        assertTrue(see("click 0").contains("Extra Shulker Box")); assertTrue(dev().isLocked(0));
        ((ShulkerContainer)g.player.field_71070_bA).func_75141_a(4,item("minecraft:dirt",1)); g.line("close");
        // Container slot 4 is one of the box's 27 slots, so closing leaves one entry in the Items
        // list.
        assertFalse(dev().isLocked(0)); assertEquals(1,client().getStackInSlot(0).func_179543_a("BlockEntityTag").func_150295_c("Items",10).size());
        g.line("click 0 shift"); assertTrue(dev().getStackInSlot(0).func_190926_b()); assertEquals(7,mark(g.player.field_71071_by.func_70301_a(0)));
    }
    @Test void refusedClicksMoveNothingAndAreAudited(){
        List<String> audit=audit(); PlayerInventory pi=g.player.field_71071_by;
        dev().setStackInSlot(0,box());
        ModConfig.ENABLED.set(false); g.line("click 0 shift"); ModConfig.ENABLED.set(true);
        g.line("click 3 shift");
        // Sent back to back, the first is refused as withdraw and the second as rate-limit.
        Network.CHANNEL.sendToServer(new Network.Click(1,true,false)); Network.CHANNEL.sendToServer(new Network.Click(1,true,false));
        ModConfig.RATE_LIMIT.set(false);
        // Withdrawing while slot 0's menu is open is refused.
        g.line("click 0"); g.line("click 0 shift"); g.line("close");
        // Three inserts are refused: a box onto slot 1 before op 2, dirt, and two boxes at once,
        // which stay on the cursor.
        pi.func_70437_b(box()); g.line("click 1");
        g.line("op 2"); pi.func_70437_b(item("minecraft:dirt",1)); g.line("click 2");
        pi.func_70437_b(item("minecraft:shulker_box",2)); g.line("click 2"); assertEquals(2,pi.func_70445_o().func_190916_E());
        pi.func_70437_b(ItemStack.field_190927_a);
        ModConfig.RIGHT_CLICK_OPEN.set(false); g.line("click 0 right"); ModConfig.RIGHT_CLICK_OPEN.set(true);
        g.line("click 2");
        // Opening a second menu while one is open is refused as concurrent-open.
        dev().setStackInSlot(1,box()); g.line("click 0"); g.line("click 1"); g.line("close");
        for(int i=0;i<36;i++) pi.func_70299_a(i,item("minecraft:dirt",1));
        // A full main inventory refuses the withdraw; with audit off, click 5 adds nothing to the
        // list.
        g.line("click 0 shift"); ModConfig.AUDIT.set(false); g.line("click 5");
        assertEquals(Arrays.asList("click","click","withdraw","rate-limit","withdraw","insert","insert","insert","right-click-open-disabled","open","concurrent-open","withdraw"),audit);
        // No refused click moved a box: slots 0 and 1 keep theirs and slot 2 stays empty.
        assertFalse(dev().getStackInSlot(0).func_190926_b()||dev().getStackInSlot(1).func_190926_b()); assertTrue(dev().getStackInSlot(2).func_190926_b());
    }
    List<String> audit(){
        List<String> actions=new ArrayList<>();
        org.apache.logging.log4j.core.Logger log=(org.apache.logging.log4j.core.Logger)LogManager.getLogger("taldetia-audit");
        // Collects the action field of REJECTED lines in logging order; setting INFO lets Audit's
        // info lines reach it.
        Appender a=new AbstractAppender("test",null,null,true,null){public void append(LogEvent e){String m=e.getMessage().getFormattedMessage(); if(m.contains("REJECTED")) actions.add(m.replaceAll(".* action=(\\S+) .*","$1"));}};
        a.start(); log.addAppender(a); log.setLevel(Level.INFO); return actions;
    }
    /**
     * getBukkitEntity returns whatever object it was given, so PermissionService can get one with
     * or without hasPermission.
     */
    public static class Bukkit extends ServerPlayerEntity {final Object perms; Bukkit(MinecraftServer g,Object p){super(g.world,new GameProfile(null,"B")); perms=p;} public Object getBukkitEntity(){return perms;}}
    public static class Perms {final boolean answer; Perms(boolean a){answer=a;} public Object hasPermission(String node){return answer;}}
    @Test void permissionsAskTheBukkitNodeThenLevelTwo(){
        Bukkit yes=new Bukkit(g,new Perms(true)), no=new Bukkit(g,new Perms(false)), absent=new Bukkit(g,"no hasPermission");
        // Slot 0 passes with every node denied, index 3 fails with every node allowed, and an
        // object lacking hasPermission counts as a denial.
        assertTrue(PermissionService.canUse(no,0)&&PermissionService.canUse(yes,2)&&PermissionService.canAdmin(yes.func_195051_bN(),"taldetia.admin"));
        assertFalse(PermissionService.canUse(no,1)||PermissionService.canUse(absent,2)||PermissionService.canUse(yes,3)||PermissionService.canAdmin(no.func_195051_bN(),"taldetia.admin"));
        no.permissionLevel=2; absent.permissionLevel=2;
        // Permission level 2 then grants the slot and admin checks that the nodes refused.
        assertTrue(PermissionService.canUse(no,1)&&PermissionService.canUse(absent,2)&&PermissionService.canAdmin(no.func_195051_bN(),"taldetia.admin"));
    }
}
