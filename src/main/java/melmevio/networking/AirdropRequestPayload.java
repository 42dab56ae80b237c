/*
 * Defines a record with no fields whose static ID uses the path airdrop_request; encoding writes
 * nothing, and decoding returns a fresh instance.
 */
package melmevio.networking;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public record AirdropRequestPayload() implements class_8710 {
    public static final class_8710.class_9154<AirdropRequestPayload> ID = new class_8710.class_9154<>(class_2960.method_60655("airdrop-walkie-talkie-fdeueznj", "airdrop_request"));
    
    // The payload carries no data
    public static final class_9139<class_9129, AirdropRequestPayload> CODEC = 
        class_9139.method_56438((value, buf) -> {}, buf -> new AirdropRequestPayload());
    
    /**
     * Returns the one static ID for every instance, because the empty record has nothing else to
     * tell instances apart.
     */
    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
