/* Stand-in for Minecraft's ClientWorld. */
package net.minecraft.client.world;

import java.util.*;
import net.minecraft.entity.*;
import net.minecraft.world.*;

public class ClientWorld extends World {
    private final Map<Integer,Entity> entities=new HashMap<>();
    /**
     * Unlike the game, takes no separate id.
     */
    public void addEntity(Entity entity){entities.put(entity.func_145782_y(),entity);}
    public Entity func_73045_a(int id){return entities.get(id);}
}
