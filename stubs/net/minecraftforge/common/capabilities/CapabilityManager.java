/* Stand-in for Forge's CapabilityManager. */
package net.minecraftforge.common.capabilities;

import io.github.classgraph.*;
import java.lang.reflect.*;
import java.util.concurrent.*;

public enum CapabilityManager {
    INSTANCE;
    /**
     * Ignores storage and factory; Forge keeps both on the capability.
     */
    public <T> void register(Class<T> type,Capability.IStorage<T> storage,Callable<? extends T> factory){
        Capability<T> cap=new Capability<>();
        try(ScanResult r=new ClassGraph().enableFieldInfo().ignoreFieldVisibility().enableAnnotationInfo().disableJarScanning().scan()){
            for(ClassInfo c:r.getClassesWithFieldAnnotation(CapabilityInject.class.getName()))
                for(Field f:c.loadClass().getDeclaredFields()){
                    CapabilityInject inject=f.getAnnotation(CapabilityInject.class);
                    if(inject!=null&&inject.value()==type){f.setAccessible(true); f.set(null,cap);}
                }
        }catch(IllegalAccessException e){throw new IllegalStateException(e);}
    }
}
