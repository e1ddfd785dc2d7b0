/*
 * Stand-in host: Minecraft's integrated server, its client and Forge's mod loading, played from the
 * console. First use builds each @Mod class and posts common setup; each server registers the
 * commands and logs in "Dev" with the client. main reads lines and prints what Dev sees; each line
 * moves game time on 20 ticks, then the open screen ticks and is printed.
 */
package net.minecraft.server;

import com.mojang.authlib.*;
import com.mojang.blaze3d.matrix.*;
import com.mojang.brigadier.*;
import com.mojang.brigadier.exceptions.*;
import com.taldetia.network.*;
import io.github.classgraph.*;
import java.io.*;
import java.util.*;
import net.minecraft.client.*;
import net.minecraft.client.entity.player.*;
import net.minecraft.client.world.*;
import net.minecraft.command.*;
import net.minecraft.entity.player.*;
import net.minecraft.item.*;
import net.minecraft.util.text.*;
import net.minecraft.world.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.*;
import net.minecraftforge.event.entity.player.*;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.*;
import net.minecraftforge.fml.network.simple.*;

/**
 * Game time moves only by 20 for each console line; the game's server ticks on its own loop, about
 * 20 times a second.
 */
public class MinecraftServer {
    static {
        try(ScanResult r=new ClassGraph().enableAnnotationInfo().disableJarScanning().scan()){
            for(ClassInfo c:r.getClassesWithAnnotation(Mod.class.getName())) c.loadClass().getConstructor().newInstance();
        }catch(ReflectiveOperationException e){throw new IllegalStateException(e);}
        FMLJavaModLoadingContext.get().getModEventBus().post(new FMLCommonSetupEvent());
    }
    private final Minecraft mc=Minecraft.func_71410_x();
    private final CommandDispatcher<CommandSource> commands=new CommandDispatcher<>();
    public final World world=new World();
    public ServerPlayerEntity player;
    public MinecraftServer(){
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(commands));
        mc.integratedServer=this; mc.field_71441_e=new ClientWorld(); mc.func_147108_a(null);
        player=login("Dev");
    }
    public static void main(String[] args) throws IOException{
        MinecraftServer game=new MinecraftServer();
        BufferedReader in=new BufferedReader(new InputStreamReader(System.in));
        for(String line;(line=in.readLine())!=null&&!line.trim().equals("quit");) game.line(line.trim());
    }
    public void line(String line){
        System.out.println("> "+line);
        String[] w=line.split(" +");
        try{
            switch(w[0]){
                case "press": mc.field_71462_r.field_230710_m_.get(Integer.parseInt(w[1])).func_230930_b_(); break;
                case "click": Network.CHANNEL.sendToServer(new Network.Click(Integer.parseInt(w[1]),line.contains(" shift"),line.contains(" right"))); break;
                case "hold": player.field_71071_by.func_70437_b(new ItemStack(Item.REGISTRY.get(w[1]),1)); break;
                case "xp": player.field_71068_ca=Integer.parseInt(w[1]); break;
                case "op": player.permissionLevel=Integer.parseInt(w[1]); break;
                case "join": login(w[1]); break;
                case "die": player=respawn(player,true); break;
                case "gamerule": world.func_82736_K().func_223585_a(GameRules.field_223600_c).func_223570_a(Boolean.parseBoolean(w[2]),this); break;
                case "close": player.func_71053_j(); mc.func_147108_a(null); break;
                default: if(line.startsWith("/")) command(player,line.substring(1)); else System.out.println("unknown line: "+line);
            }
        }catch(RuntimeException e){System.out.println("cannot do that: "+e);}
        world.gameTime+=20;
        if(mc.field_71462_r!=null){mc.field_71462_r.func_231023_e_(); System.out.println("  (screen)"); mc.field_71462_r.func_230430_a_(new MatrixStack(),0,0,0);}
    }
    /** Logs a player in; only the first, Dev, plays the client. Every player then tracks every other. */
    public ServerPlayerEntity login(String name){
        // Derives the UUID from the bare name bytes; the game's offline players hash
        // "OfflinePlayer:" plus the name.
        ServerPlayerEntity p=new ServerPlayerEntity(world,new GameProfile(UUID.nameUUIDFromBytes(name.getBytes()),name));
        add(p,player==null);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(p));
        // Fires StartTracking both ways for every pair of players at login; the game fires it when
        // an entity comes into a player's tracking range.
        for(PlayerEntity other:world.func_217369_A()) if(other!=p){
            MinecraftForge.EVENT_BUS.post(new PlayerEvent.StartTracking(p,other));
            MinecraftForge.EVENT_BUS.post(new PlayerEvent.StartTracking(other,p));
        }
        return p;
    }
    public ServerPlayerEntity respawn(ServerPlayerEntity old,boolean death){
        ServerPlayerEntity p=new ServerPlayerEntity(world,old.func_146103_bH());
        p.func_145769_d(old.func_145782_y()); p.permissionLevel=old.permissionLevel;
        world.func_217369_A().remove(old);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(p,old,death));
        old.invalidateCaps();
        add(p,SimpleChannel.isLocal(old));
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(p));
        return p;
    }
    public void command(ServerPlayerEntity p,String line){
        try{commands.execute(line,p.func_195051_bN());}
        catch(CommandSyntaxException e){p.func_145747_a(new StringTextComponent(e.getMessage()),p.func_110124_au());}
    }
    /** Adds the player to the world and its copy, under the same entity id, to the client's world. */
    private void add(ServerPlayerEntity p,boolean local){
        world.func_217369_A().add(p);
        ClientPlayerEntity copy=new ClientPlayerEntity(mc.field_71441_e,p.func_146103_bH());
        copy.func_145769_d(p.func_145782_y()); mc.field_71441_e.addEntity(copy);
        if(local) mc.field_71439_g=copy;
    }
}
