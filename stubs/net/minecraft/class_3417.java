// Stand-in for Minecraft's SoundEvents.
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_14588 = sound("entity.wither.shoot");
    public static final class_3414 field_14792 = sound("entity.wither.spawn");
    public static final class_6880<class_3414> field_14622 = new class_6880<>(sound("block.note_block.pling"));
    public static final class_6880<class_3414> field_15152 = new class_6880<>(sound("entity.generic.explode"));

    /**
     * Created unregistered; Minecraft registers every sound event.
     */
    private static class_3414 sound(String id) { return new class_3414(class_2960.method_60655("minecraft", id)); }
}
