/* Stand-in for Minecraft's GameRules. */
package net.minecraft.world;

import java.util.*;
import net.minecraft.server.*;

public class GameRules {
    public static final RuleKey<BooleanValue> field_223600_c=new RuleKey<>();
    private final Map<RuleKey<BooleanValue>,BooleanValue> rules=new HashMap<>();
    /**
     * Unset rules read false; the game's start at their registered defaults.
     */
    public BooleanValue func_223585_a(RuleKey<BooleanValue> key){return rules.computeIfAbsent(key,k->new BooleanValue());}
    public boolean func_223586_b(RuleKey<BooleanValue> key){return func_223585_a(key).value;}
    public static final class RuleKey<T> {}
    public static class BooleanValue {
        private boolean value;
        public void func_223570_a(boolean value,MinecraftServer server){this.value=value;}
    }
}
