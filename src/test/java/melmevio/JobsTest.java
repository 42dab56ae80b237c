package melmevio;

import static melmevio.example.Example.all;
import static melmevio.example.Example.press;
import static melmevio.example.Example.runUntil;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import melmevio.entity.AirdropBoxEntity;
import melmevio.example.Example;
import melmevio.networking.AirdropRequestPayload;
import melmevio.screen.WalkieTalkieScreen;
import melmevio.screen.WalkieTalkieScreenHandler;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1268;
import net.minecraft.class_1541;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class JobsTest {
    private final MinecraftServer server = new MinecraftServer();
    private final class_3218 world = server.method_30002();
    private final class_3222 player = Example.join(server, "Alex", 0, 0);
    private class_1799 radio;

    @BeforeAll
    static void start() throws Exception {
        Example.start();
    }

    @BeforeEach
    void holdTheRadio() {
        radio = new class_1799(AirdropWalkieTalkie.AirdropWalkieTalkie_ITEM);
        player.method_6122(class_1268.field_5808, radio);
        class_310.method_1551().field_1724 = player;
    }

    @Test
    void theRadioOpensBoundToTheStackAndClosesWhenItLeavesTheHands() {
        radio.method_7909().method_7836(world, player, class_1268.field_5808);
        WalkieTalkieScreenHandler handler = assertInstanceOf(WalkieTalkieScreenHandler.class, player.field_7512);
        assertSame(radio, handler.getWalkieTalkieStack());
        assertSame(player, handler.getPlayer());
        assertInstanceOf(WalkieTalkieScreen.class, class_310.method_1551().field_1755);

        player.method_6122(class_1268.field_5808, class_1799.field_8037);
        player.method_6122(class_1268.field_5810, radio);
        server.method_3748(() -> true);
        assertSame(handler, player.field_7512);
        player.method_6122(class_1268.field_5810, class_1799.field_8037);
        server.method_3748(() -> true);
        assertNull(player.field_7512);
    }

    @Test
    void anAirdropFallsFromAboveThePlayerAndLeavesTenStacks() throws Exception {
        long requested = System.currentTimeMillis();
        press(server, player, "Request Airdrop");
        assertTrue(player.messages.contains("chat: §6Airdrop requested! ETA: 5-10 seconds"));
        assertTrue(world.sounds.contains("minecraft:block.note_block.pling at (0.0, 0.0, 0.0)"));
        player.method_5814(5, 0, 7);

        runUntil(server, () -> !all(world, AirdropBoxEntity.class).isEmpty());
        assertTrue(System.currentTimeMillis() - requested >= 5000);
        AirdropBoxEntity box = all(world, AirdropBoxEntity.class).get(0);
        assertEquals("(5.0, 50.0, 7.0)", box.method_19538().toString());
        assertTrue(player.messages.contains("chat: §6Airdrop incoming!"));

        runUntil(server, box::method_31481);
        assertEquals(0, box.method_23318());
        assertFalse(world.entities.contains(box));
        assertEquals(10, all(world, class_1542.class).size());
        assertTrue(world.sounds.contains("minecraft:entity.generic.explode at (5.0, 0.0, 7.0)"));
    }

    @Test
    void airSupportRingsTheRequestSpotAndWarnsOnlyPlayersNearIt() throws Exception {
        class_3222 near = Example.join(server, "Near", 31, 0), far = Example.join(server, "Far", 32, 0);
        press(server, player, "Request Air Support");
        assertTrue(player.messages.contains("chat: §cAir support requested! ETA: 15-30 seconds"));
        player.method_5814(10, 0, 0);

        runUntil(server, () -> !all(world, class_1541.class).isEmpty());
        List<class_1541> tnt = all(world, class_1541.class);
        assertEquals(8, tnt.size());
        assertEquals(Set.of("(5.5, 30.0, 0.5)", "(3.5, 30.0, 3.5)", "(0.5, 30.0, 5.5)", "(-2.5, 30.0, 3.5)",
                        "(-4.5, 30.0, 0.5)", "(-2.5, 30.0, -2.5)", "(0.5, 30.0, -4.5)", "(3.5, 30.0, -2.5)"),
                tnt.stream().map(t -> t.method_19538().toString()).collect(Collectors.toSet()));
        String warning = "chat: §cAir support inbound! Take cover!";
        assertTrue(player.messages.contains(warning));
        assertTrue(near.messages.contains(warning));
        assertFalse(far.messages.contains(warning));
    }

    @Test
    void aRequestDuringTheCooldownIsRefusedAndOneAfterItGoesThrough() {
        press(server, player, "Request Airdrop");
        int sounds = world.sounds.size();
        press(server, player, "Request Air Support");
        assertEquals(List.of("chat: §6Airdrop requested! ETA: 5-10 seconds", "action bar: §7Walkie Talkie is recharging."), player.messages);
        assertEquals(sounds, world.sounds.size());

        for (int tick = 0; tick < 6000; tick++) server.method_3748(() -> true);
        press(server, player, "Request Air Support");
        assertEquals("chat: §cAir support requested! ETA: 15-30 seconds", player.messages.get(2));
    }

    @Test
    void aRequestTakesTheRadioFromEitherHandAndNeedsOne() {
        player.method_6122(class_1268.field_5808, class_1799.field_8037);
        ClientPlayNetworking.send(new AirdropRequestPayload());
        server.method_3748(() -> true);
        assertTrue(player.messages.isEmpty());

        player.method_6122(class_1268.field_5810, radio);
        ClientPlayNetworking.send(new AirdropRequestPayload());
        server.method_3748(() -> true);
        assertEquals(List.of("chat: §6Airdrop requested! ETA: 5-10 seconds"), player.messages);
        assertTrue(player.method_7357().method_7904(radio));
    }

    @Test
    void aBoxThatNeverLandsDropsItsLootAfter200Ticks() {
        AirdropBoxEntity box = new AirdropBoxEntity(world, 0, 100, 0);
        box.method_5875(true);
        world.method_8649(box);
        for (int tick = 0; tick < 200; tick++) server.method_3748(() -> true);
        assertFalse(box.method_31481());
        server.method_3748(() -> true);
        assertTrue(box.method_31481());
        assertEquals(10, all(world, class_1542.class).size());
    }
}
