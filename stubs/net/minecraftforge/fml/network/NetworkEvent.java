/* Stand-in for Forge's NetworkEvent. */
package net.minecraftforge.fml.network;

import java.util.concurrent.*;
import net.minecraft.entity.player.*;

public class NetworkEvent {
    public static class Context {
        private final ServerPlayerEntity sender;
        public Context(ServerPlayerEntity sender){this.sender=sender;}
        /**
         * Runs the work at once, while Forge defers it to the main game thread.
         */
        public CompletableFuture<Void> enqueueWork(Runnable work){work.run(); return CompletableFuture.completedFuture(null);}
        public ServerPlayerEntity getSender(){return sender;}
        public void setPacketHandled(boolean handled){}
    }
}
