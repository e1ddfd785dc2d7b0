/* Stand-in for Minecraft's Button. */
package net.minecraft.client.gui.widget.button;

import net.minecraft.util.text.*;

public class Button {
    private ITextComponent message; private final IPressable onPress;
    /**
     * Position and size are ignored, unlike the game's Button.
     */
    public Button(int x,int y,int width,int height,ITextComponent title,IPressable onPress){message=title; this.onPress=onPress;}
    public ITextComponent func_230458_i_(){return message;}
    public void func_238482_a_(ITextComponent message){this.message=message;}
    public void func_230930_b_(){onPress.onPress(this);}
    public interface IPressable {void onPress(Button button);}
}
