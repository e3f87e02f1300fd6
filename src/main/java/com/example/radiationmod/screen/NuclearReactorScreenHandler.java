/*
 * Lays out a 13-slot reactor container plus the player's inventory, and exposes six synced
 * integers through getters that read data indices 0 to 5. The short constructor supplies an empty
 * 13-slot container and a 6-value data holder; the full constructor adds every slot, then
 * registers the data. Shift-clicks move stacks between reactor slots 0 to 12 and player slots from
 * 13 upward.
 */
package com.example.radiationmod.screen;

import com.example.radiationmod.RadiationMod;

import net.minecraft.class_1263;
import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_3913;
import net.minecraft.class_3919;

public class NuclearReactorScreenHandler extends class_1703 {
    private final class_1263 container;
    private final class_3913 data;

    public NuclearReactorScreenHandler(int syncId, class_1661 playerInventory) {
        this(syncId, playerInventory, new class_1277(13), new class_3919(6));
    }

    public NuclearReactorScreenHandler(int syncId, class_1661 playerInventory, class_1263 container, class_3913 data) {
        super(RadiationMod.NUCLEAR_REACTOR_SCREEN_HANDLER_TYPE, syncId);
        method_17359(container, 13);
        this.container = container;
        this.data = data;
        container.method_5435(playerInventory.field_7546);

        // Fuel rod slots
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 3; col++) {
                // Reactor slots 0 to 8 form a 3 by 3 grid that accepts only fuel rods; for
                // example, row 1, col 2 is index 5 at (62, 35).
                this.method_7621(new class_1735(container, col + row * 3, 26 + col * 18, 17 + row * 18) {
                    @Override
                    public boolean method_7680(class_1799 stack) {
                        return stack.method_31574(RadiationMod.FUEL_ROD);
                    }
                });
            }
        }

        // Coolant slots
        for (int i = 0; i < 3; i++) {
            // Slots 9 to 11 form a column at x 98 and accept only the three listed items, the same
            // set the shift-click path routes here.
            this.method_7621(new class_1735(container, 9 + i, 98, 17 + i * 18) {
                @Override
                public boolean method_7680(class_1799 stack) {
                    return stack.method_31574(class_1802.field_8426) || stack.method_31574(class_1802.field_8081) || stack.method_31574(class_1802.field_8178);
                }
            });
        }

        // Output slot
        this.method_7621(new class_1735(container, 12, 142, 35) {
            @Override
            public boolean method_7680(class_1799 stack) {
                // Slot 12 refuses every insert, so players can only take items from it.
                return false;
            }
        });

        // Player inventory
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                // Player main inventory indices 9 to 35 become handler slots 13 to 39, and the
                // hotbar indices 0 to 8 become 40 to 48; the shift-click ranges rely on this
                // order.
                this.method_7621(new class_1735(playerInventory, col + row * 9 + 9, 8 + col * 18, 84 + row * 18));
            }
        }

        // Hotbar
        for (int col = 0; col < 9; col++) {
            this.method_7621(new class_1735(playerInventory, col, 8 + col * 18, 142));
        }

        // Registering the data lets the six values read by the getters below be tracked with this
        // handler.
        this.method_17360(data);
    }

    public int getTemperature() {
        return this.data.method_17390(0);
    }

    public int getProductionProgress() {
        return this.data.method_17390(1);
    }

    public int getMaxProductionProgress() {
        return this.data.method_17390(2);
    }

    public int getCoolantTicksRemaining() {
        return this.data.method_17390(3);
    }

    public int getSecondsUntilNextRodDepleted() {
        return this.data.method_17390(4);
    }

    public int getTotalRemainingFuelSeconds() {
        return this.data.method_17390(5);
    }

    @Override
    public class_1799 method_7601(class_1657 player, int invSlot) {
        class_1799 newStack = class_1799.field_8037;
        class_1735 slot = this.field_7761.get(invSlot);
        if (slot != null && slot.method_7681()) {
            class_1799 originalStack = slot.method_7677();
            newStack = originalStack.method_7972();
            // From the reactor, the stack goes to any player slot from 13 to the end; if none
            // takes it, empty is returned.
            if (invSlot < 13) {
                if (!this.method_7616(originalStack, 13, this.field_7761.size(), true)) {
                    return class_1799.field_8037;
                }
            } else {
                if (originalStack.method_31574(RadiationMod.FUEL_ROD)) {
                    // From the player side, fuel rods try slots 0 to 8 and coolant items slots 9
                    // to 11, since the end index is exclusive; any other item is not moved.
                    if (!this.method_7616(originalStack, 0, 9, false)) {
                        return class_1799.field_8037;
                    }
                } else if (originalStack.method_31574(class_1802.field_8426) || originalStack.method_31574(class_1802.field_8081) || originalStack.method_31574(class_1802.field_8178)) {
                    if (!this.method_7616(originalStack, 9, 12, false)) {
                        return class_1799.field_8037;
                    }
                } else {
                    return class_1799.field_8037;
                }
            }
            // An emptied source slot is cleared, otherwise it is marked changed; the returned copy
            // is the stack as it was before the move.
            if (originalStack.method_7960()) {
                slot.method_53512(class_1799.field_8037);
            } else {
                slot.method_7668();
            }
        }
        return newStack;
    }

    @Override
    public boolean method_7597(class_1657 player) {
        // Whether the player may keep using this screen is left to the container.
        return this.container.method_5443(player);
    }
}
