/*
 * Walkie-talkie item whose only override is use: when field_9236 is false, it gives the player a
 * screen-handler factory titled by a translation key, and the WalkieTalkieScreenHandler that
 * factory builds holds the used stack.
 */
package melmevio.item;

import melmevio.screen.WalkieTalkieScreenHandler;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_747;

/**
 * Using it on the server opens the radio screen, bound to the stack in the hand used.
 */
public class AirdropWalkieTalkieItem extends class_1792 {
    public AirdropWalkieTalkieItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        if (!world.field_9236) {
            class_1799 stack = user.method_5998(hand);
            // The lambda captures this stack object, not a copy, so the handler can tell whether
            // that same stack is still held.
            user.method_17355(new class_747(
                    (syncId, inventory, player) -> new WalkieTalkieScreenHandler(syncId, inventory, stack, player),
                    class_2561.method_43471("gui.airdrop-walkie-talkie-fdeueznj.walkie_talkie")));
        }
        return class_1269.field_5812;
    }
}
