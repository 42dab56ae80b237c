// Stand-in for Minecraft's EntityRenderer.
package net.minecraft;

public abstract class class_897<T extends class_1297, S extends class_10017> {
    protected class_897(class_5617.class_5618 context) {}

    public abstract S method_55269();

    /**
     * Ignores tickDelta, while Minecraft interpolates position.
     */
    public void method_62354(T entity, S state, float tickDelta) { state.x = entity.method_23317(); state.y = entity.method_23318(); state.z = entity.method_23321(); }
}
