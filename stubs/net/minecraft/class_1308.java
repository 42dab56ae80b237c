// Stand-in for Minecraft's MobEntity.
package net.minecraft;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;

public abstract class class_1308 extends class_1297 {
    protected final class_1355 field_6201 = new class_1355(), field_6185 = new class_1355();

    protected class_1308(class_1299<? extends class_1308> type, class_1937 world) {
        super(type, world);
        if (!FabricDefaultAttributeRegistry.ATTRIBUTES.containsKey(type)) throw new IllegalArgumentException("No default attributes");
        // Called unconditionally here; Minecraft calls it only on server worlds.
        method_5959();
    }

    protected void method_5959() {}
    public static class_5132.class_5133 method_26828() { return new class_5132.class_5133(); }
}
