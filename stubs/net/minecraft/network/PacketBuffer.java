/* Stand-in for Minecraft's PacketBuffer. */
package net.minecraft.network;

import io.netty.buffer.*;
import java.io.*;
import net.minecraft.item.*;
import net.minecraft.nbt.*;

public class PacketBuffer {
    private final ByteBuf buf;
    public PacketBuffer(ByteBuf buf){this.buf=buf;}
    public PacketBuffer func_150787_b(int value){
        while((value&-128)!=0){buf.writeByte(value&127|128); value>>>=7;}
        buf.writeByte(value); return this;
    }
    public int func_150792_a(){
        int value=0;
        // No length limit, unlike the game's five-byte cap.
        for(int shift=0;;shift+=7){byte b=buf.readByte(); value|=(b&127)<<shift; if((b&128)==0) return value;}
    }
    public ByteBuf writeBoolean(boolean value){return buf.writeBoolean(value);}
    public boolean readBoolean(){return buf.readBoolean();}
    public ByteBuf writeByte(int value){return buf.writeByte(value);}
    public short readUnsignedByte(){return buf.readUnsignedByte();}
    /**
     * Writes a flag, then a length-prefixed Java-serialized compound; the game writes a numeric
     * item id, a byte count and an NBT tag.
     */
    public PacketBuffer func_150788_a(ItemStack stack){
        writeBoolean(!stack.func_190926_b());
        if(stack.func_190926_b()) return this;
        ByteArrayOutputStream bytes=new ByteArrayOutputStream();
        try(ObjectOutputStream out=new ObjectOutputStream(bytes)){out.writeObject(stack.func_77955_b(new CompoundNBT()));}catch(IOException e){throw new UncheckedIOException(e);}
        func_150787_b(bytes.size()); buf.writeBytes(bytes.toByteArray()); return this;
    }
    public ItemStack func_150791_c(){
        if(!readBoolean()) return ItemStack.field_190927_a;
        byte[] data=new byte[func_150792_a()]; buf.readBytes(data);
        try(ObjectInputStream in=new ObjectInputStream(new ByteArrayInputStream(data))){return ItemStack.func_199557_a((CompoundNBT)in.readObject());}
        catch(IOException|ClassNotFoundException e){throw new IllegalStateException(e);}
    }
}
