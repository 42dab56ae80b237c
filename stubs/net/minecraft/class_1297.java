// Stand-in for Minecraft's Entity.
package net.minecraft;

public abstract class class_1297 {
    private final class_1937 world;
    private double x, y, z, vx, vy, vz;
    private boolean onGround, removed, noGravity;

    public class_1297(class_1299<?> type, class_1937 world) { this.world = world; }

    /**
     * Unlike Minecraft's base entity, every entity here falls 0.04 per tick, y 0 is the only
     * ground, and landing stops all motion.
     */
    public void method_5773() {
        if (!noGravity) vy -= 0.04;
        method_5814(x + vx, Math.max(0, y + vy), z + vz);
        onGround = y == 0;
        double drag = onGround ? 0 : 0.98;
        method_18800(vx * drag, vy * drag, vz * drag);
    }

    public class_1937 method_37908() { return world; }
    public class_243 method_19538() { return new class_243(x, y, z); }
    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public void method_5814(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public void method_18800(double x, double y, double z) { vx = x; vy = y; vz = z; }
    public boolean method_24828() { return onGround; }
    public void method_5875(boolean noGravity) { this.noGravity = noGravity; }
    public void method_31472() { removed = true; }
    public boolean method_31481() { return removed; }

    public double method_5707(class_243 v) {
        double dx = x - v.field_1352, dy = y - v.field_1351, dz = z - v.field_1350;
        return dx * dx + dy * dy + dz * dz;
    }
}
