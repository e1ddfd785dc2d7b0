/* Names of the 19 backpack styles, translated on the client. */
package com.taldetia.client;

import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;

public final class BackpackModels {
    private BackpackModels(){}
    public static ITextComponent name(int style){return new TranslationTextComponent("gui.taldetia.backpack.style."+style);}
}
