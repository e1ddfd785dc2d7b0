/* Stand-in for Forge's SimpleChannel. */
package net.minecraftforge.fml.network.simple;

import io.netty.buffer.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.client.*;
import net.minecraft.entity.player.*;
import net.minecraft.network.*;
import net.minecraftforge.fml.network.*;

public class SimpleChannel {
    private final Map<Class<?>,BiConsumer<Object,PacketBuffer>> encoders=new HashMap<>();
    private final Map<Integer,BiConsumer<PacketBuffer,ServerPlayerEntity>> receivers=new HashMap<>();
    public <MSG> void registerMessage(int index,Class<MSG> type,BiConsumer<MSG,PacketBuffer> encoder,Function<PacketBuffer,MSG> decoder,BiConsumer<MSG,Supplier<NetworkEvent.Context>> handler){
        encoders.put(type,(msg,buf)->encoder.accept((MSG)msg,buf.func_150787_b(index)));
        receivers.put(index,(buf,sender)->{NetworkEvent.Context context=new NetworkEvent.Context(sender); handler.accept(decoder.apply(buf),()->context);});
    }
    /**
     * Delivers in-process, to the local player only and with a null sender, while Forge sends each
     * target a network packet.
     */
    public void send(PacketDistributor.PacketTarget target,Object message){for(ServerPlayerEntity p:target.players) if(isLocal(p)) deliver(message,null);}
    public void sendToServer(Object message){for(PlayerEntity p:Minecraft.func_71410_x().integratedServer.world.func_217369_A()) if(isLocal(p)) deliver(message,(ServerPlayerEntity)p);}
    /** Whether the player is the one this process's client plays. */
    public static boolean isLocal(PlayerEntity player){PlayerEntity local=Minecraft.func_71410_x().field_71439_g; return local!=null&&local.func_145782_y()==player.func_145782_y();}
    private void deliver(Object message,ServerPlayerEntity sender){
        PacketBuffer buf=new PacketBuffer(Unpooled.buffer()); encoders.get(message.getClass()).accept(message,buf);
        receivers.get(buf.func_150792_a()).accept(buf,sender);
    }
}
