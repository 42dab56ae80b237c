/*
 * JUnit tests that run the mod in the in-process game from Example. Each test gets a fresh server,
 * world and player holding a new radio, presses buttons or uses the item directly, advances ticks
 * or real time, and checks registries, entities, sounds and the player's recorded messages.
 * Registrations happen once for the whole class, so every test shares them, while world state does
 * not carry over.
 */
package melmevio;

import static melmevio.AirdropWalkieTalkie.*;
import static melmevio.example.Example.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Set;
import melmevio.client.render.AirdropBoxEntityRenderer;
import melmevio.entity.AirdropBoxEntity;
import melmevio.item.AirdropWalkieTalkieItem;
import melmevio.networking.AirSupportRequestPayload;
import melmevio.networking.AirdropRequestPayload;
import melmevio.screen.WalkieTalkieScreen;
import melmevio.screen.WalkieTalkieScreenHandler;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class AirdropWalkieTalkieTest {
    /**
     * Messages as the player stub records them, prefixed by channel and keeping the § formatting
     * codes.
     */
    private static final String REQUESTED = "chat: §6Airdrop requested! ETA: 5-10 seconds";
    private static final String RECHARGING = "action bar: §7Walkie Talkie is recharging.";
    /**
     * Instance fields, so JUnit's per-method instances give each test its own server, world and
     * player.
     */
    private final MinecraftServer server = new MinecraftServer();
    private final class_3218 world = server.method_30002();
    private final class_3222 player = new class_3222(world, "Alex");
    private class_1799 radio;

    @BeforeAll
    static void startTheMod() throws Exception {
        start();
    }

    @BeforeEach
    void holdTheRadio() {
        // A new stack per test, so the identity checks compare against this test's radio.
        radio = new class_1799(AIRDROP_WALKIE_TALKIE_ITEM);
        player.method_6122(class_1268.field_5808, radio);
        // The client player must be this player for the screen to open and for button payloads to
        // be sent as coming from it.
        class_310.method_1551().field_1724 = player;
    }

    private static class_2960 id(String path) {
        return class_2960.method_60655(MOD_ID, path);
    }

    @Test
    void theServerStartRegistersTheItemBoxScreenAndPayloads() {
        class_1792 item = assertInstanceOf(AirdropWalkieTalkieItem.class, class_7923.field_41178.method_63535(id("melmevio")));
        assertEquals(1, item.method_7882());
        FabricItemGroupEntries functional = new FabricItemGroupEntries();
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197).invoker().modifyEntries(functional);
        assertTrue(functional.stacks.stream().anyMatch(stack -> stack.method_31574(item)));
        assertSame(AIRDROP_BOX_ENTITY_TYPE, class_7923.field_41177.method_63535(id("airdrop_box")));
        assertTrue(FabricDefaultAttributeRegistry.ATTRIBUTES.containsKey(AIRDROP_BOX_ENTITY_TYPE));
        assertSame(WALKIE_TALKIE_SCREEN_HANDLER_TYPE, class_7923.field_41187.method_63535(id("walkie_talkie")));
        assertTrue(PayloadTypeRegistry.playC2S().types.keySet().containsAll(List.of(AirdropRequestPayload.ID, AirSupportRequestPayload.ID)));
    }

    @Test
    void theRadioOpensBoundToTheStackAndClosesWhenItLeavesTheHands() {
        // Uses the item directly, so the screen opens without any request being sent.
        radio.method_7909().method_7836(world, player, class_1268.field_5808);
        WalkieTalkieScreenHandler handler = assertInstanceOf(WalkieTalkieScreenHandler.class, player.field_7512);
        assertSame(radio, handler.getWalkieTalkieStack());
        assertInstanceOf(WalkieTalkieScreen.class, class_310.method_1551().field_1755);
        // With the radio moved to the off hand, the handler survives a tick; only when the radio
        // is in neither hand does the player's tick close the handler.
        player.method_6122(class_1268.field_5808, class_1799.field_8037);
        player.method_6122(class_1268.field_5810, radio);
        tick(server, 1);
        assertSame(handler, player.field_7512);
        player.method_6122(class_1268.field_5810, class_1799.field_8037);
        tick(server, 1);
        assertNull(player.field_7512);
    }

    @Test
    void anAirdropFallsFromAboveThePlayerAndLeavesTenStacks() throws Exception {
        // The airdrop delay is checked in real milliseconds, which runUntil's 50 ms sleeps let
        // pass.
        long requested = System.currentTimeMillis();
        press(server, player, "Request Airdrop");
        assertTrue(player.messages.contains(REQUESTED));
        // The player moves after the request, yet the box appears 50 up over this new spot, so the
        // drop point is taken when the box spawns.
        player.method_5814(5, 0, 7);
        runUntil(server, () -> !all(world, AirdropBoxEntity.class).isEmpty());
        assertTrue(System.currentTimeMillis() - requested >= 5000);
        AirdropBoxEntity box = all(world, AirdropBoxEntity.class).get(0);
        assertEquals("(5.0, 50.0, 7.0)", box.method_19538().toString());
        assertTrue(player.messages.contains("chat: §6Airdrop incoming!"));
        runUntil(server, box::method_31481);
        // The stub's ground is y 0; landing removes the box, leaves ten item entities and plays an
        // explosion at the landing point.
        assertEquals(0, box.method_23318());
        assertEquals(10, all(world, class_1542.class).size());
        assertTrue(world.sounds.contains("minecraft:entity.generic.explode at (5.0, 0.0, 7.0)"));
    }

    @Test
    void airSupportRingsTheRequestSpotAndWarnsOnlyPlayersNearIt() throws Exception {
        class_3222 near = new class_3222(world, "Near"), far = new class_3222(world, "Far");
        // Near is 31 and Far 32 blocks along x from the request spot, so the warning cutoff lies
        // between those distances.
        near.method_5814(31, 0, 0);
        far.method_5814(32, 0, 0);
        press(server, player, "Request Air Support");
        assertTrue(player.messages.contains("chat: §cAir support requested! ETA: 15-30 seconds"));
        // The player walks off before the strike; the ring below is still centred on the request
        // spot.
        player.method_5814(10, 0, 0);
        runUntil(server, () -> !all(world, class_1541.class).isEmpty());
        List<class_1541> tnt = all(world, class_1541.class);
        assertEquals(8, tnt.size());
        // Eight TNT at radius 5 around (0.5, 0.5), 30 up: the axis points are 5 out, and the
        // diagonal ones are 3 out on each axis.
        assertEquals(Set.of("(5.5, 30.0, 0.5)", "(3.5, 30.0, 3.5)", "(0.5, 30.0, 5.5)", "(-2.5, 30.0, 3.5)",
                        "(-4.5, 30.0, 0.5)", "(-2.5, 30.0, -2.5)", "(0.5, 30.0, -4.5)", "(3.5, 30.0, -2.5)"),
                Set.copyOf(tnt.stream().map(t -> t.method_19538().toString()).toList()));
        String warning = "chat: §cAir support inbound! Take cover!";
        assertTrue(player.messages.contains(warning) && near.messages.contains(warning));
        assertFalse(far.messages.contains(warning));
    }

    @Test
    void aRequestDuringTheCooldownIsRefusedAndOneAfterItGoesThrough() {
        press(server, player, "Request Airdrop");
        int sounds = world.sounds.size();
        press(server, player, "Request Airdrop");
        // The cooldown is shared, so air support is refused after an airdrop request too, and a
        // refusal plays no sound.
        press(server, player, "Request Air Support");
        assertEquals(List.of(REQUESTED, RECHARGING, RECHARGING), player.messages);
        assertEquals(sounds, world.sounds.size());
        tick(server, 6000);
        press(server, player, "Request Air Support");
        // Still refused 17000 ticks after air support, while 6000 ticks cleared the airdrop's
        // cooldown, so air support sets the longer cooldown.
        tick(server, 17000);
        press(server, player, "Request Airdrop");
        assertEquals(List.of("chat: §cAir support requested! ETA: 15-30 seconds", RECHARGING), player.messages.subList(3, 5));
    }

    @Test
    void theTooltipShowsDetailsWithShiftAndTheAdvancedLine() {
        String description = "Calls in support by radio", hint = "Hold Shift for details";
        // Shift swaps the hint for three detail lines, field_41071 adds one last line, and other
        // items get no lines from this mod.
        assertEquals(List.of(description, hint), tooltip(radio, false, class_1836.field_41070));
        assertEquals(List.of(description, "Airdrop: a box of loot", "Air Support: a ring of TNT", "Right-click to call"),
                tooltip(radio, true, class_1836.field_41070));
        assertEquals(List.of(description, hint, "Military Grade Communication Device"), tooltip(radio, false, class_1836.field_41071));
        assertEquals(List.of(), tooltip(new class_1799(class_1802.field_8477), true, class_1836.field_41071));
    }

    @Test
    void theRendererIsBuiltForTheBoxAndFillsItsRenderState() {
        // The renderer comes from the factory the client entrypoint registered; updating its state
        // copies the box's position.
        AirdropBoxEntityRenderer renderer = (AirdropBoxEntityRenderer) EntityRendererRegistry.FACTORIES.get(AIRDROP_BOX_ENTITY_TYPE)
                .create(new class_5617.class_5618());
        class_10017 state = renderer.method_55269();
        renderer.method_62354(new AirdropBoxEntity(world, 1, 2, 3), state, 0);
        assertEquals(List.of(1.0, 2.0, 3.0), List.of(state.x, state.y, state.z));
        assertEquals("minecraft:textures/block/chest.png", renderer.getTexture(state).toString());
    }
}
