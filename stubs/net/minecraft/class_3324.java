// Stand-in for Minecraft's PlayerManager; not the game's code.
package net.minecraft;

import java.util.List;

public record class_3324(List<class_3222> players) {
    public List<class_3222> method_14571() {
        return players;
    }
}
