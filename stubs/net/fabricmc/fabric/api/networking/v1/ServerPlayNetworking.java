// Stand-in for Fabric API's ServerPlayNetworking.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;
import net.minecraft.server.MinecraftServer;

public final class ServerPlayNetworking {
    private static final Map<class_8710.class_9154<?>, PlayPayloadHandler<?>> RECEIVERS = new HashMap<>();

    public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> type, PlayPayloadHandler<T> handler) {
        return RECEIVERS.putIfAbsent(type, handler) == null;
    }

    /**
     * Stub-only: encodes and decodes the payload with its registered codec, then runs the receiver
     * at once on the caller's thread.
     */
    public static void deliver(class_3222 player, class_8710 payload) {
        class_9139 codec = PayloadTypeRegistry.playC2S().types.get(payload.method_56479()).comp_2244();
        class_9129 buf = new class_9129();
        codec.encode(buf, payload);
        ((PlayPayloadHandler) RECEIVERS.get(payload.method_56479())).receive((class_8710) codec.decode(buf), new Context(player.method_37908().method_8503(), player));
    }

    public interface PlayPayloadHandler<T extends class_8710> {
        void receive(T payload, Context context);
    }

    public record Context(MinecraftServer server, class_3222 player) {}
}
