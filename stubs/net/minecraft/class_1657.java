// Stand-in for Minecraft's PlayerEntity (with the LivingEntity members it uses); not the game's code.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.OptionalInt;
import java.util.UUID;
import standin.Out;

public class class_1657 extends class_1297 {
    protected final class_1661 inventory = new class_1661(this);
    public final Map<String, class_1293> effects = new LinkedHashMap<>();
    public float health = 20.0f;
    public String lastActionbar;

    public class_1657(class_1937 world, double x, double y, double z, UUID uuid) {
        super(world, x, y, z, uuid, 0.6, 1.8);
    }

    public class_1661 method_31548() { return inventory; }
    public class_1799 method_6047() { return inventory.field_7547.get(0); }
    public class_1799 method_6079() { return inventory.offHand.get(0); }

    public class_1799 method_5998(class_1268 hand) {
        return hand == class_1268.field_5808 ? method_6047() : method_6079();
    }

    public class_1799 method_6118(class_1304 slot) {
        if (slot == class_1304.field_6173) return method_6047();
        if (slot == class_1304.field_6171) return method_6079();
        return inventory.armor.get(slot.armorIndex);
    }

    public class_243 method_33571() {
        return new class_243(x, y + 1.62, z);
    }

    public void method_43496(class_2561 text) {
        Out.line("chat: " + text.plain());
    }

    /** The actionbar prints only when its text changes. */
    public void method_7353(class_2561 text, boolean overlay) {
        if (!overlay) {
            method_43496(text);
        } else if (!text.plain().equals(lastActionbar)) {
            lastActionbar = text.plain();
            Out.line("actionbar: " + lastActionbar);
        }
    }

    public boolean method_6092(class_1293 effect) {
        // Always overwrites an effect with the same id and returns true; the game may upgrade the
        // existing one instead.
        effects.put(effect.effect().comp_349(), effect);
        Out.line("effect " + effect);
        return true;
    }

    /** Health falls by the amount; at 0 the player dies and takes no more damage. */
    @Override
    public boolean method_5643(class_1282 source, float amount) {
        if (health <= 0) return false;
        // Damage comes straight off health, with no armor or hurt cooldown as in the game.
        health = Math.max(0, health - amount);
        Out.line("damage " + amount + " (" + source.name() + ")");
        if (health <= 0) Out.line("player died (" + source.name() + ")");
        return true;
    }

    public OptionalInt method_17355(class_3908 factory) {
        // Opens nothing and gives an empty id, where the game opens the screen and returns its
        // sync id.
        return OptionalInt.empty();
    }

    /** One tick of the player's own state: age and effect durations. */
    public void tickSelf() {
        field_6012++;
        effects.replaceAll((id, e) -> new class_1293(e.effect(), e.duration() - 1, e.amplifier(), e.ambient(), e.visible()));
        effects.values().removeIf(e -> e.duration() <= 0);
    }
}
