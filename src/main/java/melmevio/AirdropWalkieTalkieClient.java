/*
 * Client-side setup: links the box entity type to its renderer and the walkie-talkie screen
 * handler type to WalkieTalkieScreen, and appends tooltip lines for the walkie-talkie. The tooltip
 * always starts with a grey description line. While class_437.method_25442 returns true it adds
 * the airdrop, air support and usage lines; otherwise it adds a hold_shift hint. A fixed flavour
 * line follows when the tooltip type allows it.
 */
package melmevio;

import melmevio.client.render.AirdropBoxEntityRenderer;
import melmevio.screen.WalkieTalkieScreen;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_3929;
import net.minecraft.class_437;

@Environment(EnvType.CLIENT)
public class AirdropWalkieTalkieClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        EntityRendererRegistry.register(AirdropWalkieTalkie.AIRDROP_BOX_ENTITY_TYPE, AirdropBoxEntityRenderer::new);
        // Pairs the handler type registered in the common initializer with the WalkieTalkieScreen
        // constructor.
        class_3929.method_17542(AirdropWalkieTalkie.WALKIE_TALKIE_SCREEN_HANDLER_TYPE, WalkieTalkieScreen::new);

        ItemTooltipCallback.EVENT.register((stack, context, type, lines) -> {
            // Matches against the item field assigned in AirdropWalkieTalkie.onInitialize.
            if (stack.method_31574(AirdropWalkieTalkie.AIRDROP_WALKIE_TALKIE_ITEM)) {
                lines.add(class_2561.method_43471("item.airdrop-walkie-talkie-fdeueznj.melmevio.tooltip").method_27692(class_124.field_1080));
                if (class_437.method_25442()) {
                    lines.add(class_2561.method_43471("item.airdrop-walkie-talkie-fdeueznj.melmevio.tooltip.airdrop").method_27692(class_124.field_1065));
                    lines.add(class_2561.method_43471("item.airdrop-walkie-talkie-fdeueznj.melmevio.tooltip.air_support").method_27692(class_124.field_1061));
                    lines.add(class_2561.method_43471("item.airdrop-walkie-talkie-fdeueznj.melmevio.tooltip.usage").method_27692(class_124.field_1075));
                } else {
                    lines.add(class_2561.method_43471("tooltip.airdrop-walkie-talkie-fdeueznj.hold_shift").method_27695(class_124.field_1054, class_124.field_1056));
                }
                // The flavour line is added only when the tooltip type's method_8035 returns true,
                // and it is independent of the hint branch above.
                if (type.method_8035()) {
                    lines.add(class_2561.method_43470("Military Grade Communication Device").method_27695(class_124.field_1063, class_124.field_1056));
                }
            }
        });

        AirdropWalkieTalkie.LOGGER.info("Airdrop Walkie Talkie Mod Client Initializer loaded.");
    }
}
