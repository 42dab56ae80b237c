// Example: does the game's part. It starts the mod's entrypoints, then plays a player through its jobs.
package melmevio.example;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import melmevio.AirdropWalkieTalkie;
import melmevio.entity.AirdropBoxEntity;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

/**
 * Drives the mod without a running game: start runs the entrypoints named in fabric.mod.json,
 * press acts as a player using the held item and clicking a button on the screen that opens, tick
 * and runUntil advance the server, and all and tooltip read results back; main plays one sample
 * session with them.
 */
public class Example {
    /**
     * Static, so it covers the whole JVM: tests and main may each call start, but the entrypoints
     * run only on the first call, and synchronized keeps that check to one thread at a time.
     */
    private static boolean started;

    public static synchronized void start() throws Exception {
        if (started) return;
        started = true;
        // The descriptor is read from the classpath root; if it or its entrypoints object is
        // missing, start fails with an exception.
        JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(Example.class.getResourceAsStream("/fabric.mod.json")))
                .getAsJsonObject().getAsJsonObject("entrypoints");
        // Each listed class is built through its no-argument constructor, and all main entrypoints
        // run before any client one.
        for (JsonElement main : entrypoints.getAsJsonArray("main"))
            ((ModInitializer) Class.forName(main.getAsString()).getDeclaredConstructor().newInstance()).onInitialize();
        for (JsonElement client : entrypoints.getAsJsonArray("client"))
            ((ClientModInitializer) Class.forName(client.getAsString()).getDeclaredConstructor().newInstance()).onInitializeClient();
    }

    public static void press(MinecraftServer server, class_3222 player, String label) {
        class_310 client = class_310.method_1551();
        // Must come before the use call: the screen opens on the client only for the client's
        // current player, and payloads sent from the screen are delivered as coming from that
        // player.
        client.field_1724 = player;
        player.method_6047().method_7909().method_7836(player.method_37908(), player, class_1268.field_5808);
        System.out.println(player.method_5477().getString() + " opens the " + client.field_1755.getClass().getSimpleName() + ", presses " + label);
        // Matches the button text exactly; if no button on the open screen has it, orElseThrow
        // raises NoSuchElementException.
        client.field_1755.method_25396().stream().filter(b -> b.method_25369().getString().equals(label)).findFirst().orElseThrow().method_25306();
        tick(server, 1);
    }

    /**
     * Checks done first, so it returns without ticking when done already holds; otherwise each
     * round sleeps 50 ms and then ticks once, letting wall-clock delays pass, and after 1201
     * rounds, about a minute, it throws Timed out.
     */
    public static void runUntil(MinecraftServer server, BooleanSupplier done) throws InterruptedException {
        for (int tick = 0; !done.getAsBoolean(); tick++) {
            if (tick > 1200) throw new IllegalStateException("Timed out");
            Thread.sleep(50);
            tick(server, 1);
        }
    }

    public static void tick(MinecraftServer server, int ticks) {
        for (int tick = 0; tick < ticks; tick++) server.method_3748(() -> true);
    }

    /**
     * Returns an unmodifiable snapshot, so entities spawned later need a new call.
     */
    public static <T> List<T> all(class_3218 world, Class<T> type) {
        return world.entities.stream().filter(type::isInstance).map(type::cast).toList();
    }

    /**
     * The shift flag is static and stays as set after the call; the callbacks fill an empty list,
     * so the result holds only the lines that registered listeners add.
     */
    public static List<String> tooltip(class_1799 stack, boolean shift, class_1836 type) {
        class_437.shiftDown = shift;
        List<class_2561> lines = new ArrayList<>();
        ItemTooltipCallback.EVENT.invoker().getTooltip(stack, class_1792.class_9635.field_51353, type, lines);
        return lines.stream().map(class_2561::getString).toList();
    }

    public static void main(String[] args) throws Exception {
        start();
        FabricItemGroupEntries functional = new FabricItemGroupEntries();
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197).invoker().modifyEntries(functional);
        System.out.println("Registered: " + List.of(class_7923.field_41178.method_10235(), class_7923.field_41177.method_10235(),
                class_7923.field_41187.method_10235()) + "\nFunctional tab: " + functional.stacks);
        MinecraftServer server = new MinecraftServer();
        class_3218 world = server.method_30002();
        class_3222 alex = new class_3222(world, "Alex");
        new class_3222(world, "Steve").method_5814(200, 0, 0);
        alex.method_6122(class_1268.field_5808, new class_1799(AirdropWalkieTalkie.AIRDROP_WALKIE_TALKIE_ITEM));
        System.out.println("Tooltip: " + tooltip(alex.method_6047(), false, class_1836.field_41070));
        System.out.println("Tooltip with shift: " + tooltip(alex.method_6047(), true, class_1836.field_41070));

        press(server, alex, "Request Airdrop");
        // Pressed right after the airdrop, so this request falls in the shared cooldown and is
        // refused.
        press(server, alex, "Request Air Support");
        runUntil(server, () -> !all(world, AirdropBoxEntity.class).isEmpty());
        AirdropBoxEntity box = all(world, AirdropBoxEntity.class).get(0);
        System.out.println("The box spawns at " + box.method_19538());
        // Waits for the box's removal and for every dropped item to be on the ground; when there
        // are no items, the second part holds at once.
        runUntil(server, () -> box.method_31481() && all(world, class_1542.class).stream().allMatch(class_1297::method_24828));
        System.out.println("It lands at " + box.method_19538() + ", loot: " + all(world, class_1542.class).stream().map(class_1542::method_6983).toList());
        // 6000 ticks is enough for the airdrop's cooldown to run out, so the next request goes
        // through.
        tick(server, 6000);
        press(server, alex, "Request Air Support");
        runUntil(server, () -> !all(world, class_1541.class).isEmpty());
        System.out.println("TNT at " + all(world, class_1541.class).stream().map(class_1297::method_19538).toList());
        world.method_18456().forEach(p -> System.out.println(p.method_5477().getString() + " got " + p.messages));
        System.out.println("Sounds: " + world.sounds);
    }
}
