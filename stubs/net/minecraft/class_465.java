// Stand-in for Minecraft's HandledScreen.
package net.minecraft;

public abstract class class_465<T extends class_1703> extends class_437 {
    protected int field_2792 = 176, field_2779 = 166, field_2776, field_2800;

    /**
     * Handler and inventory are dropped, unlike Minecraft, which keeps them.
     */
    public class_465(T handler, class_1661 inventory, class_2561 title) { super(title); }

    protected void method_25426() { field_2776 = (field_22789 - field_2792) / 2; field_2800 = (field_22790 - field_2779) / 2; }

    protected abstract void method_2389(class_332 context, float delta, int mouseX, int mouseY);

    public void method_25419() { field_22787.field_1724.method_7346(); super.method_25419(); }
}
