/* Opens the backpack screen on the client when the server asks for it. */
package com.taldetia.client;

import net.minecraft.client.Minecraft;

public final class BackpackMenuClient {
    private BackpackMenuClient(){}
    public static void open(){Minecraft.func_71410_x().func_147108_a(new BackpackScreen());}
}
