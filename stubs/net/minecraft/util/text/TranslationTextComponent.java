/* Stand-in for Minecraft's TranslationTextComponent. */
package net.minecraft.util.text;

import com.google.gson.*;
import com.google.gson.reflect.*;
import io.github.classgraph.*;
import java.io.*;
import java.util.*;

public class TranslationTextComponent extends TextComponent {
    private static Map<String,String> lang;
    private final String key; private final Object[] args;
    public TranslationTextComponent(String key,Object... args){this.key=key; this.args=args;}
    public String func_150261_e(){
        Object[] shown=args.clone();
        for(int i=0;i<shown.length;i++) if(shown[i] instanceof ITextComponent) shown[i]=((ITextComponent)shown[i]).getString();
        // Reads every en_us.json under assets and applies String.format; the game uses the chosen
        // language and fills %s placeholders itself.
        return String.format(lang().getOrDefault(key,key),shown);
    }
    private static synchronized Map<String,String> lang(){
        if(lang==null){
            lang=new HashMap<>();
            try(ScanResult r=new ClassGraph().acceptPaths("assets").scan()){
                for(Resource res:r.getResourcesWithLeafName("en_us.json")) lang.putAll(new Gson().<Map<String,String>>fromJson(res.getContentAsString(),new TypeToken<Map<String,String>>(){}.getType()));
            }catch(IOException e){throw new UncheckedIOException(e);}
        }
        return lang;
    }
}
