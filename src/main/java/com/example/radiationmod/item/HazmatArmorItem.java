/*
 * Armor item type that passes its material, armor type and properties straight to the superclass
 * constructor and adds no behaviour of its own.
 */
package com.example.radiationmod.item;

import net.minecraft.class_1738;
import net.minecraft.class_1741;
import net.minecraft.class_1792;
import net.minecraft.class_6880;

public class HazmatArmorItem extends class_1738 {
    public HazmatArmorItem(class_6880<class_1741> material, class_1738.class_8051 type, class_1792.class_1793 properties) {
        super(material, type, properties);
    }
}
