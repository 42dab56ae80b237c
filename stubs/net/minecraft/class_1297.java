// Stand-in for Minecraft's Entity: moves under gravity and stops on the flat ground at y = 0.
package net.minecraft;

public abstract class class_1297 {
    private final class_1937 world;
    private double x, y, z, velocityX, velocityY, velocityZ;
    private boolean onGround, removed, noGravity;

    public class_1297(class_1299<?> type, class_1937 world) { this.world = world; }

    public void method_5773() {
        if (!noGravity) velocityY -= 0.04;
        x += velocityX;
        y += velocityY;
        z += velocityZ;
        onGround = y <= 0;
        if (onGround) {
            y = 0;
            method_18800(0, 0, 0);
        } else {
            method_18800(velocityX * 0.98, velocityY * 0.98, velocityZ * 0.98);
        }
    }

    public class_1937 method_37908() { return world; }

    public final class_243 method_19538() { return new class_243(x, y, z); }

    public final double method_23317() { return x; }

    public final double method_23318() { return y; }

    public final double method_23321() { return z; }

    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void method_18800(double x, double y, double z) {
        velocityX = x;
        velocityY = y;
        velocityZ = z;
    }

    public double method_5707(class_243 vector) {
        double dx = x - vector.field_1352, dy = y - vector.field_1351, dz = z - vector.field_1350;
        return dx * dx + dy * dy + dz * dz;
    }

    public boolean method_24828() { return onGround; }

    public void method_5875(boolean noGravity) { this.noGravity = noGravity; }

    public void method_31472() { removed = true; }

    public boolean method_31481() { return removed; }
}
