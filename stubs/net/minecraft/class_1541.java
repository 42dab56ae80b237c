// Stand-in for Minecraft's TntEntity.
package net.minecraft;

public class class_1541 extends class_1297 {
    /**
     * The igniter is ignored, and no fuse or push is set, unlike Minecraft.
     */
    public class_1541(class_1937 world, double x, double y, double z, class_1657 igniter) { super(null, world); method_5814(x, y, z); }
}
