/* Stand-in for Minecraft's Screen. */
package net.minecraft.client.gui.screen;

import com.mojang.blaze3d.matrix.*;
import java.util.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.widget.button.*;
import net.minecraft.util.text.*;

public abstract class Screen {
    protected final ITextComponent field_230704_d_;
    protected Minecraft field_230706_i_;
    protected FontRenderer field_230712_o_=new FontRenderer();
    public int field_230708_k_, field_230709_l_;
    public final List<Button> field_230710_m_=new ArrayList<>();
    protected Screen(ITextComponent title){field_230704_d_=title;}
    public void func_231158_b_(Minecraft minecraft,int width,int height){field_230706_i_=minecraft; field_230708_k_=width; field_230709_l_=height; field_230710_m_.clear(); func_231160_c_();}
    protected void func_231160_c_(){}
    protected <T extends Button> T func_230480_a_(T button){field_230710_m_.add(button); return button;}
    public void func_231023_e_(){}
    /**
     * Prints each button's index and label instead of drawing, unlike the game.
     */
    public void func_230430_a_(MatrixStack m,int mouseX,int mouseY,float partialTicks){for(int i=0;i<field_230710_m_.size();i++) System.out.println("  ["+i+"] "+field_230710_m_.get(i).func_230458_i_().getString());}
    /**
     * Draws no background, unlike the game.
     */
    public void func_230446_a_(MatrixStack m){}
    /**
     * Prints the text instead of drawing it.
     */
    public static void func_238472_a_(MatrixStack m,FontRenderer font,ITextComponent text,int x,int y,int color){System.out.println("  "+text.getString());}
    public boolean func_231177_au__(){return true;}
}
