/*
 * Registers the walkie-talkie item, the airdrop box entity type and a screen handler type, then
 * connects two client-to-server request payloads to server-side handlers. The entity and screen
 * handler types are registered in static initializers as soon as the class loads. The item, entity
 * attributes, payload types, receivers and item group entry are set up later, in onInitialize.
 * Both receivers follow the same path: move onto the server thread, find the walkie-talkie in one
 * of the two hand stacks, then either start the item cooldown and pass the player to
 * DelayedActionManager or send a recharging message.
 */
package melmevio;

import melmevio.entity.AirdropBoxEntity;
import melmevio.item.AirdropWalkieTalkieItem;
import melmevio.networking.AirSupportRequestPayload;
import melmevio.networking.AirdropRequestPayload;
import melmevio.screen.WalkieTalkieScreenHandler;
import melmevio.util.DelayedActionManager;

import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1792;
import net.minecraft.class_1796;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3917;
import net.minecraft.class_4048;
import net.minecraft.class_5321;
import net.minecraft.class_7701;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AirdropWalkieTalkie implements ModInitializer {
    public static final String MOD_ID = "airdrop-walkie-talkie-fdeueznj";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    public static final class_5321<class_1792> AIRDROP_WALKIE_TALKIE_ITEM_KEY =
            class_5321.method_29179(class_7924.field_41197, class_2960.method_60655(MOD_ID, "melmevio"));

    /**
     * Non-final and null until onInitialize assigns it. The receivers and the client tooltip
     * compare stacks against this field, so anything that reads it earlier sees null.
     */
    public static class_1792 AIRDROP_WALKIE_TALKIE_ITEM;

    public static final class_5321<class_1299<?>> AIRDROP_BOX_ENTITY_TYPE_KEY =
            class_5321.method_29179(class_7924.field_41266, class_2960.method_60655(MOD_ID, "airdrop_box"));

    /**
     * Gives the box a 1.0 by 1.0 size, a tracking range of 10 and an update rate of 20. The same
     * key is used both to register the type and to build it.
     */
    public static final class_1299<AirdropBoxEntity> AIRDROP_BOX_ENTITY_TYPE = class_2378.method_39197(
            class_7923.field_41177,
            AIRDROP_BOX_ENTITY_TYPE_KEY,
            FabricEntityTypeBuilder.<AirdropBoxEntity>create(class_1311.field_17715, AirdropBoxEntity::new)
                    .dimensions(class_4048.method_18385(1.0f, 1.0f))
                    .trackRangeBlocks(10)
                    .trackedUpdateRate(20)
                    .build(AIRDROP_BOX_ENTITY_TYPE_KEY)
    );

    /**
     * The factory builds each WalkieTalkieScreenHandler from the sync id and the inventory. It
     * also passes the inventory's player and that player's method_6047 stack, which is the same
     * stack the receivers check first.
     */
    public static final class_3917<WalkieTalkieScreenHandler> WALKIE_TALKIE_SCREEN_HANDLER_TYPE = class_2378.method_10230(
            class_7923.field_41187,
            class_2960.method_60655(MOD_ID, "walkie_talkie"),
            new class_3917<>((syncId, inventory) -> new WalkieTalkieScreenHandler(syncId, inventory,
                    inventory.field_7546.method_6047(), inventory.field_7546), class_7701.field_40182)
    );

    @Override
    public void onInitialize() {
        LOGGER.info("Initializing Airdrop Walkie Talkie Mod!");

        // The stack size is set to 1 both in the settings passed here and again inside the factory
        // lambda. registerItem also applies the registry key again before it calls the factory.
        AIRDROP_WALKIE_TALKIE_ITEM = registerItem(
                AIRDROP_WALKIE_TALKIE_ITEM_KEY,
                (settings) -> new AirdropWalkieTalkieItem(settings.method_7889(1)),
                new class_1792.class_1793().method_63686(AIRDROP_WALKIE_TALKIE_ITEM_KEY).method_7889(1));

        // Gives the box entity type the attribute set built by
        // AirdropBoxEntity.createAirdropBoxAttributes.
        FabricDefaultAttributeRegistry.register(AIRDROP_BOX_ENTITY_TYPE, AirdropBoxEntity.createAirdropBoxAttributes());

        // --- Networking ---
        PayloadTypeRegistry.playC2S().register(AirdropRequestPayload.ID, AirdropRequestPayload.CODEC);
        // Both payload types are registered here, before the receivers below that are keyed by the
        // same IDs.
        PayloadTypeRegistry.playC2S().register(AirSupportRequestPayload.ID, AirSupportRequestPayload.CODEC);

        ServerPlayNetworking.registerGlobalReceiver(AirdropRequestPayload.ID, (payload, context) -> {
            // The receiver callback does not run the work itself. The player lookup, the cooldown
            // check and the scheduling are queued with server().execute so they run on the server
            // thread.
            context.server().execute(() -> {
                try {
                    class_3222 player = context.player();
                    if (player != null) {
                        // Uses the method_6047 stack if it holds the walkie-talkie and otherwise
                        // falls back to method_6079. The check on the next line drops the request
                        // when neither stack holds the item.
                        class_1799 stack = player.method_6047().method_31574(AIRDROP_WALKIE_TALKIE_ITEM)
                                ? player.method_6047()
                                : player.method_6079();
                        if (stack.method_31574(AIRDROP_WALKIE_TALKIE_ITEM)) {
                            class_1796 cooldown = player.method_7357();
                            // Both receivers test and set the same cooldown for the same item. An
                            // accepted airdrop therefore also blocks air support until the
                            // cooldown runs out, and the reverse.
                            if (!cooldown.method_7904(stack)) {
                                // The cooldown is set before scheduling. A second queued request
                                // from the same player therefore finds it active and gets the
                                // recharging message instead.
                                cooldown.method_62835(stack, 6000); // 5 minutes
                                DelayedActionManager.scheduleAirdrop(player);
                            } else {
                                player.method_7353(class_2561.method_43470("\u00a77Walkie Talkie is recharging."), true);
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any exception is logged with the player's name and is not rethrown out of
                    // the server task.
                    LOGGER.error("Error handling airdrop request from " + context.player().method_5477(), e);
                }
            });
        });

        ServerPlayNetworking.registerGlobalReceiver(AirSupportRequestPayload.ID, (payload, context) -> {
            context.server().execute(() -> {
                try {
                    class_3222 player = context.player();
                    if (player != null) {
                        class_1799 stack = player.method_6047().method_31574(AIRDROP_WALKIE_TALKIE_ITEM)
                                ? player.method_6047()
                                : player.method_6079();
                        if (stack.method_31574(AIRDROP_WALKIE_TALKIE_ITEM)) {
                            class_1796 cooldown = player.method_7357();
                            if (!cooldown.method_7904(stack)) {
                                // 18000 ticks is three times the airdrop cooldown, which is 15
                                // minutes at the rate of 6000 ticks per 5 minutes.
                                cooldown.method_62835(stack, 18000);
                                DelayedActionManager.scheduleAirSupport(player);
                            } else {
                                player.method_7353(class_2561.method_43470("\u00a77Walkie Talkie is recharging."), true);
                            }
                        }
                    }
                } catch (Exception e) {
                    LOGGER.error("Error handling air support request from " + context.player().method_5477(), e);
                }
            });
        });

        // Adds the walkie-talkie to the class_7706.field_40197 item group whenever that group's
        // entries are built.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197)
                .register((itemGroup) -> itemGroup.method_45421(AIRDROP_WALKIE_TALKIE_ITEM));
    }

    /**
     * Applies the key to the settings and builds the item through the factory, so a subclass such
     * as AirdropWalkieTalkieItem keeps its own type. It then registers the item under the same key
     * and returns it so the caller can store it in a field.
     */
    private static <T extends class_1792> T registerItem(
            class_5321<class_1792> registryKey, Function<class_1792.class_1793, T> itemFactory, class_1792.class_1793 settings) {
        settings = settings.method_63686(registryKey);
        T item = itemFactory.apply(settings);
        class_2378.method_39197(class_7923.field_41178, registryKey, item);
        return item;
    }
}
