/*
 * Shows a client screen for picking a backpack style, with three category tabs across the top and
 * two columns of style buttons below. Each tab opens a new instance of the screen for its
 * category, and each style button asks the server to select that style through Network. Button
 * labels come from the client-side unlock state and the player's capability, and they are rebuilt
 * every tick so they follow server updates while the screen is open.
 */
package com.taldetia.client;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.taldetia.capability.ExtraShulkerInventory;
import com.taldetia.capability.PlayerShulkers;
import com.taldetia.network.Network;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TranslationTextComponent;

public final class BackpackScreen extends Screen {
    private final Button[] choices=new Button[9];
    private final int category;
    public BackpackScreen(){this(0);}
    /**
     * Clamps the category to 0 to 2, so an out-of-range value such as 5 shows the last category.
     */
    private BackpackScreen(int category){super(new TranslationTextComponent("gui.taldetia.backpack.title")); this.category=Math.max(0,Math.min(2,category));}
    @Override protected void func_231160_c_(){
        // For a width of 320, w is min(148, 296/2) = 148 and left is (320 - 296 - 8)/2 = 8,
        // centering two columns with an 8-pixel gap.
        int w=Math.min(148,(this.field_230708_k_-24)/2); int gap=8; int left=(this.field_230708_k_-w*2-gap)/2;
        // For a width of 320, tw is min(96, 288/3) = 96 and tleft is (320 - 288 - 8)/2 = 12,
        // centering three tabs 4 pixels apart.
        String[] cats={"wasteland","military","space"}; int tw=Math.min(96,(this.field_230708_k_-32)/3); int tgap=4; int tleft=(this.field_230708_k_-tw*3-tgap*2)/2;
        // The current tab gets an extra prefix before its label; clicking a tab replaces this
        // screen with a new one for that category rather than changing this one.
        for(int c=0;c<3;c++){final int target=c; ITextComponent lbl=new TranslationTextComponent("gui.taldetia.backpack.category."+cats[c]); if(c==category)lbl=new StringTextComponent("\u00c2\u00bb ").func_230529_a_(lbl); func_230480_a_(new Button(tleft+c*(tw+tgap),48,tw,20,lbl,b->this.field_230706_i_.func_147108_a(new BackpackScreen(target))));}
        // Each category covers its own range of backpack styles.
        int start=category==0?0:category==1?9:15; int count=category==0?9:category==1?6:4; int y=74;
        // Styles run 0 to 8, 9 to 14 and 15 to 18 by category; for example i = 5 in category 1 is
        // style 14, in column 1 at y 74 + 2*25 = 124.
        for(int i=0;i<choices.length&&i<count;i++){final int style=start+i; int x=left+(i%2)*(w+gap); int yy=y+(i/2)*25; choices[i]=func_230480_a_(new Button(x,yy,w,22,label(style),b->Network.selectBackpack(style)));}
    }
    /**
     * Repeats the start and count table from the init code, which must stay in step with it; the
     * null check skips slots that were never filled.
     */
    @Override public void func_231023_e_(){super.func_231023_e_(); int start=category==0?0:category==1?9:15; int count=category==0?9:category==1?6:4; for(int i=0;i<count;i++) if(choices[i]!=null) choices[i].func_238482_a_(label(start+i));}
    /**
     * Locked styles show a translated prefix with their unlock cost; unlocked ones get a marker
     * prefix only when they are the currently selected style.
     */
    private ITextComponent label(int style){ if(!ClientSync.isBackpackUnlocked(style)) return new TranslationTextComponent("gui.taldetia.backpack.locked_prefix",ExtraShulkerInventory.backpackUnlockCost(style)).func_230529_a_(BackpackModels.name(style)); String prefix=getSelectedStyle()==style?"\u00e2\u02dc\u2026 ":""; return new StringTextComponent(prefix).func_230529_a_(BackpackModels.name(style)); }
    /**
     * Falls back to style 0 when there is no client, no local player or no capability.
     */
    private int getSelectedStyle(){return this.field_230706_i_==null||this.field_230706_i_.field_71439_g==null?0:PlayerShulkers.of(this.field_230706_i_.field_71439_g).map(ExtraShulkerInventory::getBackpackStyle).orElse(0);}
    @Override public void func_230430_a_(MatrixStack m,int mx,int my,float p){this.func_230446_a_(m); super.func_230430_a_(m,mx,my,p); func_238472_a_(m,this.field_230712_o_,this.field_230704_d_,this.field_230708_k_/2,22,0xFFFFFF); func_238472_a_(m,this.field_230712_o_,new TranslationTextComponent("gui.taldetia.backpack.subtitle"),this.field_230708_k_/2,32,0xC8C8C8); func_238472_a_(m,this.field_230712_o_,new TranslationTextComponent("gui.taldetia.backpack.hint"),this.field_230708_k_/2,this.field_230709_l_-29,0xB0B0B0); func_238472_a_(m,this.field_230712_o_,new TranslationTextComponent("gui.taldetia.backpack.hint2"),this.field_230708_k_/2,this.field_230709_l_-17,0xA0A0A0); }
    @Override public boolean func_231177_au__(){return false;}
}
