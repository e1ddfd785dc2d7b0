/* Stand-in for Forge's NetworkHooks. */
package net.minecraftforge.fml.network;

import com.mojang.blaze3d.matrix.*;
import io.netty.buffer.*;
import java.util.function.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.screen.*;
import net.minecraft.entity.player.*;
import net.minecraft.inventory.container.*;
import net.minecraft.network.*;
import net.minecraftforge.fml.network.simple.*;

public class NetworkHooks {
    private static int windowId;
    /**
     * Sets the menu directly and shows a bare screen for the local player, instead of sending
     * Forge's open-screen packet.
     */
    public static void openGui(ServerPlayerEntity player,INamedContainerProvider provider,Consumer<PacketBuffer> extraDataWriter){
        extraDataWriter.accept(new PacketBuffer(Unpooled.buffer()));
        player.field_71070_bA=provider.createMenu(++windowId,player.field_71071_by,player);
        if(SimpleChannel.isLocal(player)) Minecraft.func_71410_x().func_147108_a(new Screen(provider.func_145748_c_()){
            @Override public void func_230430_a_(MatrixStack m,int mouseX,int mouseY,float partialTicks){func_238472_a_(m,field_230712_o_,field_230704_d_,0,0,0);}
        });
    }
}
