// Stand-in for Minecraft's PacketByteBuf: bytes written, then read back; not the game's code.
package net.minecraft;

import java.nio.ByteBuffer;

public class class_2540 {
    private final ByteBuffer bytes = ByteBuffer.allocate(1024);

    public void writeDouble(double value) {
        bytes.putDouble(value);
    }

    public double readDouble() {
        return bytes.getDouble();
    }

    /** Turns the written bytes into the ones to read, as they would arrive. */
    public class_2540 flip() {
        bytes.flip();
        return this;
    }
}
