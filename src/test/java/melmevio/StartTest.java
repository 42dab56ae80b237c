package melmevio;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import melmevio.example.Example;
import melmevio.item.AirdropWalkieTalkieItem;
import melmevio.networking.AirSupportRequestPayload;
import melmevio.networking.AirdropRequestPayload;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class StartTest {
    @BeforeAll
    static void start() throws Exception {
        Example.start();
    }

    @Test
    void serverStartRegistersTheItemBoxScreenAndPayloads() {
        class_1792 item = class_7923.field_41178.method_63535(class_2960.method_60655(AirdropWalkieTalkie.MOD_ID, "melmevio"));
        assertInstanceOf(AirdropWalkieTalkieItem.class, item);
        assertSame(AirdropWalkieTalkie.AirdropWalkieTalkie_ITEM, item);
        assertEquals(1, item.method_7882());
        FabricItemGroupEntries functional = new FabricItemGroupEntries();
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197).invoker().modifyEntries(functional);
        assertTrue(functional.stacks.stream().anyMatch(stack -> stack.method_31574(item)));

        assertSame(AirdropWalkieTalkie.AIRDROP_BOX_ENTITY_TYPE, class_7923.field_41177.method_63535(class_2960.method_60655(AirdropWalkieTalkie.MOD_ID, "airdrop_box")));
        assertTrue(FabricDefaultAttributeRegistry.ATTRIBUTES.containsKey(AirdropWalkieTalkie.AIRDROP_BOX_ENTITY_TYPE));
        assertSame(AirdropWalkieTalkie.WALKIE_TALKIE_SCREEN_HANDLER_TYPE, class_7923.field_41187.method_63535(class_2960.method_60655(AirdropWalkieTalkie.MOD_ID, "walkie_talkie")));
        assertTrue(PayloadTypeRegistry.playC2S().types.keySet().containsAll(List.of(AirdropRequestPayload.ID, AirSupportRequestPayload.ID)));
    }
}
