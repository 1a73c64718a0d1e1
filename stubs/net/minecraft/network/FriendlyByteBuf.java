// Stand-in for Minecraft 1.20.1: a byte buffer written by one side and read by the other.
package net.minecraft.network;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;

public class FriendlyByteBuf {
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    private final DataOutputStream out = new DataOutputStream(bytes);
    private DataInputStream in;

    public FriendlyByteBuf m_130070_(String value) {
        return write(() -> out.writeUTF(value));
    }

    public String m_130277_() {
        return read(() -> input().readUTF());
    }

    public FriendlyByteBuf m_130064_(BlockPos pos) {
        return write(() -> {
            // The position goes out as three ints here, while Minecraft packs it into one long.
            out.writeInt(pos.m_123341_());
            out.writeInt(pos.m_123342_());
            out.writeInt(pos.m_123343_());
        });
    }

    public BlockPos m_130135_() {
        return read(() -> new BlockPos(input().readInt(), input().readInt(), input().readInt()));
    }

    public FriendlyByteBuf writeBoolean(boolean value) {
        return write(() -> out.writeBoolean(value));
    }

    public boolean readBoolean() {
        return read(() -> input().readBoolean());
    }

    public FriendlyByteBuf m_130083_(Component component) {
        return m_130070_(component.getString());
    }

    public Component m_130238_() {
        return Component.m_237113_(m_130277_());
    }

    private DataInputStream input() {
        if (in == null) {
            in = new DataInputStream(new ByteArrayInputStream(bytes.toByteArray()));
        }
        return in;
    }

    private FriendlyByteBuf write(IoWrite write) {
        try {
            write.run();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return this;
    }

    private static <T> T read(IoRead<T> read) {
        try {
            return read.run();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private interface IoWrite {
        void run() throws IOException;
    }

    private interface IoRead<T> {
        T run() throws IOException;
    }
}
