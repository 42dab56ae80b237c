package melmevio;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import melmevio.client.render.AirdropBoxEntityRenderer;
import melmevio.entity.AirdropBoxEntity;
import melmevio.example.Example;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_10017;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1836;
import net.minecraft.class_2561;
import net.minecraft.class_437;
import net.minecraft.class_5617;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ClientTest {
    @BeforeAll
    static void start() throws Exception {
        Example.start();
    }

    private static List<String> tooltip(class_1799 stack, boolean shift, class_1836 type) {
        class_437.shiftDown = shift;
        List<class_2561> lines = new ArrayList<>();
        ItemTooltipCallback.EVENT.invoker().getTooltip(stack, class_1792.class_9635.field_51353, type, lines);
        return lines.stream().map(class_2561::getString).toList();
    }

    @Test
    void theTooltipShowsDetailsWithShiftAndTheAdvancedLine() {
        class_1799 radio = new class_1799(AirdropWalkieTalkie.AirdropWalkieTalkie_ITEM);
        String description = "A field radio for calling in support";
        assertEquals(List.of(description, "Hold Shift for details"), tooltip(radio, false, class_1836.field_41070));
        assertEquals(List.of(description, "Airdrop: a supply box falls from the sky", "Air Support: a ring of TNT over where you stand",
                "Right-click to open the radio"), tooltip(radio, true, class_1836.field_41070));
        assertEquals(List.of(description, "Hold Shift for details", "Military Grade Communication Device"), tooltip(radio, false, class_1836.field_41071));
        assertEquals(List.of(), tooltip(new class_1799(class_1802.field_8477), true, class_1836.field_41071));
    }

    @Test
    void theRendererIsBuiltForTheBoxAndFillsItsRenderState() {
        AirdropBoxEntityRenderer renderer = (AirdropBoxEntityRenderer) EntityRendererRegistry.FACTORIES.get(AirdropWalkieTalkie.AIRDROP_BOX_ENTITY_TYPE)
                .create(new class_5617.class_5618());
        class_10017 state = renderer.method_55269();
        renderer.method_62354(new AirdropBoxEntity(new MinecraftServer().method_30002(), 1, 2, 3), state, 0);
        assertEquals(List.of(1.0, 2.0, 3.0), List.of(state.x, state.y, state.z));
        assertEquals("minecraft:textures/block/chest.png", renderer.getTexture(state).toString());
    }
}
