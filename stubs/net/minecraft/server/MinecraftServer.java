// Stand-in for Minecraft's MinecraftServer.
package net.minecraft.server;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.function.BooleanSupplier;
import net.minecraft.class_3218;

public class MinecraftServer {
    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();
    private final class_3218 overworld = new class_3218(this);

    public class_3218 method_30002() { return overworld; }
    public void execute(Runnable task) { tasks.add(task); }

    /**
     * Ticks only the overworld, ignoring shouldKeepTicking.
     */
    public void method_3748(BooleanSupplier shouldKeepTicking) {
        overworld.method_18765(shouldKeepTicking);
        for (Runnable task; (task = tasks.poll()) != null; ) task.run();
    }
}
