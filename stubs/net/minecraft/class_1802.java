// Stand-in for Minecraft's Items.
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8058 = item("diamond_chestplate"), field_8102 = item("bow"), field_8107 = item("arrow"),
            field_8287 = item("experience_bottle"), field_8463 = item("golden_apple"), field_8477 = item("diamond"),
            field_8634 = item("ender_pearl"), field_8687 = item("emerald"), field_8802 = item("diamond_sword"), field_8805 = item("diamond_helmet");

    private static class_1792 item(String id) {
        // Built here but never added to the item registry, unlike Minecraft's.
        return new class_1792(new class_1792.class_1793().method_63686(class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("minecraft", id))));
    }
}
