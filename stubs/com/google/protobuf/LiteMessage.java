// Stand-in for protobuf-lite's GeneratedMessageLite.
package com.google.protobuf;
import java.io.*;
import java.lang.reflect.Field;
public abstract class LiteMessage implements Serializable {
    /**
     * Java serialization here, not the protobuf wire format.
     */
    public static byte[] toBytes(Object message) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(message);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return bytes.toByteArray();
    }
    public static Object parse(byte[] bytes) {
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
            return in.readObject();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
    LiteMessage copy() { return (LiteMessage) parse(toBytes(this)); }
    /**
     * Overwrites all fields; protobuf merge keeps unset ones.
     */
    void merge(LiteMessage from) throws IllegalAccessException {
        LiteMessage copy = from.copy();
        for (Field field : getClass().getFields()) {
            field.set(this, field.get(copy));
        }
    }
}
