// Stand-in for Minecraft's HandledScreen (with the Screen fields it uses); not the game's code.
package net.minecraft;

public abstract class class_465<T extends class_1703> {
    protected final T field_2797;
    protected final class_2561 field_22785;
    /**
     * A fixed literal, unlike Minecraft, which uses the player inventory's translated name.
     */
    protected final class_2561 field_29347 = class_2561.method_43470("Inventory");
    protected final class_327 field_22793 = new class_327();
    protected int field_2792 = 176;
    protected int field_2779 = 166;
    protected int field_25267 = 8;
    protected int field_25268 = 6;
    protected int field_25269 = 8;
    /**
     * Fixed at 73, unlike Minecraft, which sets it to the background height minus 94, so 72 at the
     * default 166.
     */
    protected int field_25270 = 73;
    protected int field_22789;
    protected int field_22790;
    protected int field_2776;
    protected int field_2800;

    protected class_465(T handler, class_1661 inventory, class_2561 title) {
        field_2797 = handler;
        field_22785 = title;
    }

    public T handler() {
        return field_2797;
    }

    /** Sets the screen size and the centred panel origin, as the game's init does. */
    public void init(int width, int height) {
        field_22789 = width;
        field_22790 = height;
        field_2776 = (width - field_2792) / 2;
        field_2800 = (height - field_2779) / 2;
    }

    /** The background, then the foreground drawn relative to the panel origin. */
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        method_25420(context, mouseX, mouseY, delta);
        context.offsetX += field_2776;
        context.offsetY += field_2800;
        method_2388(context, mouseX, mouseY);
        context.offsetX -= field_2776;
        context.offsetY -= field_2800;
    }

    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
        method_2389(context, delta, mouseX, mouseY);
    }

    protected abstract void method_2389(class_332 context, float delta, int mouseX, int mouseY);

    protected void method_2388(class_332 context, int mouseX, int mouseY) {
        context.method_51439(field_22793, field_22785, field_25267, field_25268, 0x404040, false);
        context.method_51439(field_22793, field_29347, field_25269, field_25270, 0x404040, false);
    }

    protected void method_2380(class_332 context, int mouseX, int mouseY) {
    }
}
