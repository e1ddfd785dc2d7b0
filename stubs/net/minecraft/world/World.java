/* Stand-in for Minecraft's World. */
package net.minecraft.world;

import java.util.*;
import net.minecraft.entity.player.*;

public class World {
    private final List<PlayerEntity> players=new ArrayList<>();
    private final GameRules rules=new GameRules();
    /**
     * Advances only when other code adds to it; the game's world moves it forward every tick.
     */
    public long gameTime;
    public List<PlayerEntity> func_217369_A(){return players;}
    public GameRules func_82736_K(){return rules;}
    public long func_82737_E(){return gameTime;}
}
