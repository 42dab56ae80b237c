// Stand-in for Minecraft's ServerWorld.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
    final List<class_3222> players = new ArrayList<>();
    private final MinecraftServer server;

    public class_3218(MinecraftServer server) { super(false); this.server = server; }

    public MinecraftServer method_8503() { return server; }
    public List<class_3222> method_18456() { return players; }

    /**
     * Ignores shouldKeepTicking and ticks only players and listed entities, dropping removed ones
     * afterward.
     */
    public void method_18765(BooleanSupplier shouldKeepTicking) {
        players.forEach(class_1297::method_5773);
        new ArrayList<>(entities).stream().filter(e -> !e.method_31481()).forEach(class_1297::method_5773);
        entities.removeIf(class_1297::method_31481);
    }
}
