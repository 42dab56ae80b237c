/*
 * Defines a record with no fields, told apart only by its static ID under the path
 * air_support_request; its codec writes no bytes and decodes by building a new instance.
 */
package melmevio.networking;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public record AirSupportRequestPayload() implements class_8710 {
    public static final class_8710.class_9154<AirSupportRequestPayload> ID = new class_8710.class_9154<>(class_2960.method_60655("airdrop-walkie-talkie-fdeueznj", "air_support_request"));
    
    // The payload carries no data
    public static final class_9139<class_9129, AirSupportRequestPayload> CODEC = 
        class_9139.method_56438((value, buf) -> {}, buf -> new AirSupportRequestPayload());
    
    /**
     * Every instance returns the same shared ID, since the record has no state that could vary.
     */
    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
