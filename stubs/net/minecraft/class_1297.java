// Stand-in for Minecraft's Entity; not the game's code.
package net.minecraft;

import java.util.UUID;

public class class_1297 {
    protected class_1937 world;
    protected double x, y, z;
    protected final UUID uuid;
    public int field_6012;
    protected final class_5819 random;
    protected final double width, height;

    public class_1297(class_1937 world, double x, double y, double z, UUID uuid, double width, double height) {
        this.world = world;
        this.uuid = uuid;
        this.width = width;
        this.height = height;
        // Seeded from the UUID, so each entity's rolls repeat; the game's entity random has no
        // fixed seed.
        this.random = new class_5819(uuid.getLeastSignificantBits());
        setPos(x, y, z);
    }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void setWorld(class_1937 world) {
        this.world = world;
    }

    public class_1937 method_37908() { return world; }
    public UUID method_5667() { return uuid; }
    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public class_5819 method_59922() { return random; }
    public class_8109 method_48923() { return world.method_48963(); }

    public class_243 method_19538() {
        return new class_243(x, y, z);
    }

    public class_2338 method_24515() {
        return class_2338.method_49638(method_19538());
    }

    public class_238 method_5829() {
        return new class_238(x - width / 2, y, z - width / 2, x + width / 2, y + height, z + width / 2);
    }

    public double method_5858(class_1297 other) {
        return method_19538().squaredDistanceTo(other.method_19538());
    }

    public boolean method_5643(class_1282 source, float amount) {
        return false;
    }
}
