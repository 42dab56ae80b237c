// Example: does the game's part. It loads the mod's entrypoints from fabric.mod.json, then plays a player through the jobs.
package melmevio.example;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import melmevio.AirdropWalkieTalkie;
import melmevio.entity.AirdropBoxEntity;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1541;
import net.minecraft.class_1542;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2378;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_437;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

public class Example {
    private static boolean started;

    public static synchronized void start() throws Exception {
        if (started) return;
        started = true;
        JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(Example.class.getResourceAsStream("/fabric.mod.json")))
                .getAsJsonObject().getAsJsonObject("entrypoints");
        for (JsonElement main : entrypoints.getAsJsonArray("main")) ((ModInitializer) create(main)).onInitialize();
        for (JsonElement client : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) create(client)).onInitializeClient();
    }

    private static Object create(JsonElement className) throws Exception {
        return Class.forName(className.getAsString()).getDeclaredConstructor().newInstance();
    }

    public static class_3222 join(MinecraftServer server, String name, double x, double z) {
        class_3222 player = new class_3222(server.method_30002(), name);
        player.method_5814(x, 0, z);
        return player;
    }

    /** The player uses the walkie-talkie in the main hand and presses the button with this label. */
    public static class_437 press(MinecraftServer server, class_3222 player, String label) {
        class_310.method_1551().field_1724 = player;
        player.method_6047().method_7909().method_7836(player.method_37908(), player, class_1268.field_5808);
        class_437 screen = class_310.method_1551().field_1755;
        screen.method_25396().stream().filter(b -> b.method_25369().getString().equals(label)).findFirst().orElseThrow().method_25306();
        server.method_3748(() -> true);
        return screen;
    }

    /** Runs the server at 20 ticks a second until done, for at most a minute. */
    public static void runUntil(MinecraftServer server, BooleanSupplier done) throws InterruptedException {
        for (int tick = 0; !done.getAsBoolean(); tick++) {
            if (tick > 1200) throw new IllegalStateException("Nothing happened within a minute");
            Thread.sleep(50);
            server.method_3748(() -> true);
        }
    }

    public static <T> List<T> all(class_3218 world, Class<T> type) {
        return world.entities.stream().filter(type::isInstance).map(type::cast).toList();
    }

    private static void report(class_3218 world) {
        world.method_18456().forEach(p -> p.messages.forEach(m -> System.out.println("  " + p.method_5477().getString() + " gets " + m)));
        world.method_18456().forEach(p -> p.messages.clear());
        world.sounds.forEach(s -> System.out.println("  sound: " + s));
        world.sounds.clear();
    }

    public static void main(String[] args) throws Exception {
        start();
        Map<String, class_2378<?>> registries = Map.of("item", class_7923.field_41178, "entity type", class_7923.field_41177, "screen handler type", class_7923.field_41187);
        registries.forEach((kind, registry) -> registry.method_10235().forEach(id -> System.out.println("Registered " + kind + ": " + id)));
        FabricItemGroupEntries functional = new FabricItemGroupEntries();
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197).invoker().modifyEntries(functional);
        System.out.println("Functional tab: " + functional.stacks);

        MinecraftServer server = new MinecraftServer();
        class_3218 world = server.method_30002();
        class_3222 alex = join(server, "Alex", 0, 0);
        join(server, "Steve", 200, 0);
        class_1799 radio = new class_1799(AirdropWalkieTalkie.AirdropWalkieTalkie_ITEM);
        alex.method_6122(class_1268.field_5808, radio);
        for (boolean shift : new boolean[] {false, true}) {
            class_437.shiftDown = shift;
            System.out.println("Tooltip" + (shift ? " with shift:" : ":"));
            radio.method_7950(class_1792.class_9635.field_51353, alex, class_1836.field_41070).forEach(line -> System.out.println("  " + line.getString()));
        }

        class_437 screen = press(server, alex, "Request Airdrop");
        System.out.println("Alex opened the " + screen.getClass().getSimpleName() + " and pressed Request Airdrop:");
        report(world);
        press(server, alex, "Request Air Support");
        System.out.println("Alex pressed Request Air Support:");
        report(world);
        runUntil(server, () -> !all(world, AirdropBoxEntity.class).isEmpty());
        AirdropBoxEntity box = all(world, AirdropBoxEntity.class).get(0);
        System.out.println("The box spawned at " + box.method_19538() + ":");
        report(world);
        runUntil(server, () -> box.method_31481() && all(world, class_1542.class).stream().allMatch(class_1297::method_24828));
        System.out.println("The box landed at " + box.method_19538() + ":");
        report(world);
        all(world, class_1542.class).forEach(item -> System.out.println("  loot: " + item.method_6983() + " at " + item.method_19538()));

        for (int tick = 0; tick < 6000; tick++) server.method_3748(() -> true);
        press(server, alex, "Request Air Support");
        System.out.println("6000 ticks later, Alex pressed Request Air Support:");
        report(world);
        runUntil(server, () -> !all(world, class_1541.class).isEmpty());
        System.out.println("Air support arrived:");
        report(world);
        all(world, class_1541.class).forEach(tnt -> System.out.println("  TNT at " + tnt.method_19538()));
    }
}
