/* Stand-in for Minecraft's client. */
package net.minecraft.client;

import net.minecraft.client.entity.player.*;
import net.minecraft.client.gui.screen.*;
import net.minecraft.client.world.*;
import net.minecraft.server.*;

public class Minecraft {
    private static final Minecraft INSTANCE=new Minecraft();
    public ClientPlayerEntity field_71439_g;
    public ClientWorld field_71441_e;
    public Screen field_71462_r;
    public MinecraftServer integratedServer;
    public static Minecraft func_71410_x(){return INSTANCE;}
    /**
     * Fixed 320x240 size; the old screen gets no close call, unlike the game.
     */
    public void func_147108_a(Screen screen){field_71462_r=screen; if(screen!=null) screen.func_231158_b_(this,320,240);}
}
