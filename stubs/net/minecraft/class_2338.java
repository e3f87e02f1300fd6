// Stand-in for Minecraft's BlockPos (with the Vec3i members it uses); not the game's code.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

public record class_2338(int x, int y, int z) {
    public int method_10263() { return x; }
    public int method_10264() { return y; }
    public int method_10260() { return z; }

    public class_2338 method_10062() {
        return this;
    }

    public class_2338 method_10069(int dx, int dy, int dz) {
        return new class_2338(x + dx, y + dy, z + dz);
    }

    public double method_10262(class_2338 other) {
        double dx = x - other.x, dy = y - other.y, dz = z - other.z;
        return dx * dx + dy * dy + dz * dz;
    }

    public static class_2338 method_49638(class_243 pos) {
        return new class_2338((int) Math.floor(pos.field_1352), (int) Math.floor(pos.field_1351), (int) Math.floor(pos.field_1350));
    }

    public static Iterable<class_2338> method_10097(class_2338 a, class_2338 b) {
        // Builds every position up front as a new record, so any of them can be kept; the game's
        // iteration reuses one mutable position, which needs method_10062 before it is kept.
        List<class_2338> all = new ArrayList<>();
        for (int x = Math.min(a.x, b.x); x <= Math.max(a.x, b.x); x++)
            for (int y = Math.min(a.y, b.y); y <= Math.max(a.y, b.y); y++)
                for (int z = Math.min(a.z, b.z); z <= Math.max(a.z, b.z); z++) all.add(new class_2338(x, y, z));
        return all;
    }

    public static Stream<class_2338> method_20437(class_2338 a, class_2338 b) {
        List<class_2338> all = new ArrayList<>();
        method_10097(a, b).forEach(all::add);
        return all.stream();
    }

    @Override
    public String toString() {
        return x + " " + y + " " + z;
    }
}
