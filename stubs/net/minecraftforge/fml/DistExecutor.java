/* Stand-in for Forge's DistExecutor. */
package net.minecraftforge.fml;

import java.io.*;
import java.util.function.*;
import net.minecraftforge.api.distmarker.*;

public final class DistExecutor {
    /**
     * Runs only for CLIENT as if the process were always client-side, while Forge checks the
     * actual side.
     */
    public static void safeRunWhenOn(Dist dist,Supplier<SafeRunnable> toRun){if(dist==Dist.CLIENT) toRun.get().run();}
    public interface SafeRunnable extends Runnable, Serializable {}
}
