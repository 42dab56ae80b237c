// Stand-in for Minecraft's World.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.server.MinecraftServer;

public abstract class class_1937 {
    public final boolean field_9236;
    public final List<class_1297> entities = new ArrayList<>();
    public final List<String> sounds = new ArrayList<>();

    protected class_1937(boolean isClient) { field_9236 = isClient; }

    public abstract MinecraftServer method_8503();
    public boolean method_8649(class_1297 entity) { return entities.add(entity); }

    /**
     * Only logs the sound id and position, while Minecraft plays the sound using volume, pitch and
     * category.
     */
    public void method_43128(class_1657 source, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
        sounds.add(sound.comp_3319() + " at " + new class_243(x, y, z));
    }

    public void method_60511(class_1657 source, double x, double y, double z, class_6880<class_3414> sound, class_3419 category, float volume, float pitch) {
        method_43128(source, x, y, z, sound.comp_349(), category, volume, pitch);
    }
}
