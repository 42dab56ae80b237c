// Stand-in for Minecraft's PlayerEntity; chat and action-bar messages are recorded in messages.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.OptionalInt;

public abstract class class_1657 extends class_1309 {
    public final List<String> messages = new ArrayList<>();
    public class_1703 field_7512;
    private final String name;
    private final class_1661 inventory = new class_1661(this);
    private final class_1796 cooldowns = new class_1796();
    private int syncId;

    protected class_1657(class_1937 world, String name) {
        super(null, world);
        this.name = name;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        cooldowns.method_7903();
        if (field_7512 != null && !field_7512.method_7597(this)) method_7346();
    }

    public void method_7353(class_2561 message, boolean overlay) { messages.add((overlay ? "action bar: " : "chat: ") + message.getString()); }

    public class_1796 method_7357() { return cooldowns; }

    public class_1661 method_31548() { return inventory; }

    public class_2561 method_5477() { return class_2561.method_43470(name); }

    public OptionalInt method_17355(class_3908 factory) {
        field_7512 = factory.createMenu(++syncId, inventory, this);
        if (class_310.method_1551().field_1724 == this) class_3929.method_17541(field_7512.type, class_310.method_1551(), syncId, factory.method_5476());
        return OptionalInt.of(syncId);
    }

    public void method_7346() { field_7512 = null; }
}
