/*
 * Backs a slot-less screen for an item stack and a player fixed at construction and exposed
 * unchanged by the getters; method_7601 returns the same constant stack for any slot, and
 * method_7597 depends on what the player holds.
 */
package melmevio.screen;

import melmevio.AirdropWalkieTalkie;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1799;

public class WalkieTalkieScreenHandler extends class_1703 {
    private final class_1799 walkieTalkieStack;
    private final class_1657 player;
    
    public WalkieTalkieScreenHandler(int syncId, class_1661 playerInventory, class_1799 stack, class_1657 player) {
        super(AirdropWalkieTalkie.WALKIE_TALKIE_SCREEN_HANDLER_TYPE, syncId);
        this.walkieTalkieStack = stack;
        this.player = player;
    }
    
    @Override
    public class_1799 method_7601(class_1657 player, int slot) {
        // No inventory slots in this screen
        return class_1799.field_8037;
    }
    
    /**
     * Checks only the item type, first in the passed player's main hand and then in the off hand,
     * not the stored stack, so any matching item in either hand makes this true.
     */
    @Override
    public boolean method_7597(class_1657 player) {
        // Check if player is still holding the walkie talkie
        return player.method_6047().method_31574(AirdropWalkieTalkie.AIRDROP_WALKIE_TALKIE_ITEM) ||
               player.method_6079().method_31574(AirdropWalkieTalkie.AIRDROP_WALKIE_TALKIE_ITEM);
    }
    
    public class_1799 getWalkieTalkieStack() {
        return walkieTalkieStack;
    }
    
    public class_1657 getPlayer() {
        return player;
    }
}
