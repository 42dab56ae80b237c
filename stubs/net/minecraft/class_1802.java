// Stand-in for Minecraft's Items: the items the mod names, registered under their game ids.
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8058 = register("diamond_chestplate");
    public static final class_1792 field_8102 = register("bow");
    public static final class_1792 field_8107 = register("arrow");
    public static final class_1792 field_8287 = register("experience_bottle");
    public static final class_1792 field_8463 = register("golden_apple");
    public static final class_1792 field_8477 = register("diamond");
    public static final class_1792 field_8634 = register("ender_pearl");
    public static final class_1792 field_8687 = register("emerald");
    public static final class_1792 field_8802 = register("diamond_sword");
    public static final class_1792 field_8805 = register("diamond_helmet");

    private static class_1792 register(String id) {
        class_5321<class_1792> key = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("minecraft", id));
        return class_2378.method_39197(class_7923.field_41178, key, new class_1792(new class_1792.class_1793().method_63686(key)));
    }
}
