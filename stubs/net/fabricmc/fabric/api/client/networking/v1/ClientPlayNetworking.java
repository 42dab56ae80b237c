// Stand-in for Fabric API's ClientPlayNetworking.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_310;
import net.minecraft.class_8710;

public final class ClientPlayNetworking {
    /**
     * Delivers in-process at once, not over a connection as in Fabric API.
     */
    public static void send(class_8710 payload) { ServerPlayNetworking.deliver(class_310.method_1551().field_1724, payload); }
}
