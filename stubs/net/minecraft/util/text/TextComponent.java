/* Stand-in for Minecraft's TextComponent. */
package net.minecraft.util.text;

import java.util.*;

public abstract class TextComponent implements IFormattableTextComponent {
    private final List<ITextComponent> siblings=new ArrayList<>();
    public abstract String func_150261_e();
    public IFormattableTextComponent func_230529_a_(ITextComponent sibling){siblings.add(sibling); return this;}
    public String getString(){StringBuilder b=new StringBuilder(func_150261_e()); for(ITextComponent s:siblings) b.append(s.getString()); return b.toString();}
}
