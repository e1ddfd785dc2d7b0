/* Stand-in for Forge's ForgeConfigSpec. */
package net.minecraftforge.common;

import java.util.function.*;

public class ForgeConfigSpec {
    public static class Builder {
        /**
         * Ignores the path, so nothing is read from a config file; Forge's values follow the
         * loaded file.
         */
        public BooleanValue define(String path,boolean defaultValue){return new BooleanValue(defaultValue);}
        public <T> ConfigValue<T> define(String path,T defaultValue){return new ConfigValue<>(defaultValue);}
        public ForgeConfigSpec build(){return new ForgeConfigSpec();}
    }
    public static class ConfigValue<T> implements Supplier<T> {
        private T value;
        ConfigValue(T defaultValue){value=defaultValue;}
        public T get(){return value;}
        public void set(T value){this.value=value;}
    }
    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(boolean defaultValue){super(defaultValue);}
    }
}
