// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.OptionalInt;

public abstract class class_1657 extends class_1297 {
    public final List<String> messages = new ArrayList<>();
    public class_1703 field_7512;
    private final String name;
    private final class_1661 inventory = new class_1661(this);
    private final class_1796 cooldowns = new class_1796();
    private final class_1799[] hands = {class_1799.field_8037, class_1799.field_8037};
    private int syncId;

    protected class_1657(class_1937 world, String name) { super(null, world); this.name = name; }

    public void method_5773() {
        super.method_5773();
        cooldowns.method_7903();
        if (field_7512 != null && !field_7512.method_7597(this)) method_7346();
    }

    public void method_7353(class_2561 message, boolean overlay) { messages.add((overlay ? "action bar: " : "chat: ") + message.getString()); }
    public class_1796 method_7357() { return cooldowns; }
    public class_1661 method_31548() { return inventory; }
    public class_2561 method_5477() { return class_2561.method_43470(name); }
    /**
     * Leaves no handler, where Minecraft returns to the inventory handler.
     */
    public void method_7346() { field_7512 = null; }
    public class_1799 method_5998(class_1268 hand) { return hands[hand.ordinal()]; }
    public void method_6122(class_1268 hand, class_1799 stack) { hands[hand.ordinal()] = stack; }
    public class_1799 method_6047() { return method_5998(class_1268.field_5808); }
    public class_1799 method_6079() { return method_5998(class_1268.field_5810); }

    public OptionalInt method_17355(class_747 factory) {
        field_7512 = factory.createMenu(++syncId, inventory, this);
        class_310 client = class_310.method_1551();
        // Opens the client screen directly, with no packet, and only when the client's player is
        // this one.
        if (client.field_1724 == this) class_3929.method_17541(field_7512.type, client, syncId, factory.method_5476());
        return OptionalInt.of(syncId);
    }
}
