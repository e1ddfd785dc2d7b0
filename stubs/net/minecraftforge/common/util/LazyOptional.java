/* Stand-in for Forge's LazyOptional. */
package net.minecraftforge.common.util;

import java.util.function.*;

public class LazyOptional<T> {
    private Supplier<T> supplier; private T value;
    private LazyOptional(Supplier<T> supplier){this.supplier=supplier;}
    public static <T> LazyOptional<T> of(Supplier<T> supplier){return supplier==null?empty():new LazyOptional<>(supplier);}
    public static <T> LazyOptional<T> empty(){return new LazyOptional<>(null);}
    public <X> LazyOptional<X> cast(){return (LazyOptional<X>)this;}
    private T get(){if(supplier!=null&&value==null) value=supplier.get(); return supplier==null?null:value;}
    public boolean isPresent(){return supplier!=null;}
    public void ifPresent(Consumer<? super T> consumer){T v=get(); if(v!=null) consumer.accept(v);}
    public <U> LazyOptional<U> map(Function<? super T,? extends U> mapper){T v=get(); return v==null?empty():of(()->mapper.apply(v));}
    public T orElse(T other){T v=get(); return v!=null?v:other;}
    /**
     * Clears the supplier only; Forge's version also runs the listeners added to this optional.
     */
    public void invalidate(){supplier=null; value=null;}
}
