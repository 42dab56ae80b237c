/*
 * A mob-based falling crate that counts its ticks and, once it is on the ground or has ticked past
 * 200, spawns a randomized set of item stacks. Loot is built by generateLoot and spawned by
 * dropLoot as item entities, each with a random push. The drop runs only where the world's
 * field_9236 flag is false, and hasDroppedLoot limits it to once per entity.
 */
package melmevio.entity;

import melmevio.AirdropWalkieTalkie;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

/**
 * An entity representing the airdrop box that falls from the sky.
 * When it hits the ground or after a certain time, it drops its contents and despawns.
 */
public class AirdropBoxEntity extends class_1308 {
    private boolean hasDroppedLoot = false;
    /**
     * A static java.util.Random shared by every box. It is used for both the loot counts and the
     * item velocities.
     */
    private static final Random RANDOM = new Random();
    private int fallTimer = 0;

    public AirdropBoxEntity(class_1299<? extends class_1308> entityType, class_1937 world) {
        super(entityType, world);
        this.method_5875(false); // Affected by gravity
        // Passes an always-true predicate to method_35113 on both goal selectors. method_5959 adds
        // no goals either.
        this.field_6201.method_35113(goal -> true);
        this.field_6185.method_35113(goal -> true);
    }

    /**
     * Places the box at x, y, z using the registered entity type. It does not add the box to the
     * world; the caller must spawn it.
     */
    public AirdropBoxEntity(class_1937 world, double x, double y, double z) {
        this(AirdropWalkieTalkie.AIRDROP_BOX_ENTITY_TYPE, world);
        this.method_5814(x, y, z);
    }

    @Override
    public void method_5773() {
        super.method_5773();

        // Incremented before the check, so the timeout fires on the tick that fallTimer reaches
        // 201.
        fallTimer++;

        // After 10 seconds of falling or landing, drop the loot
        if ((this.method_24828() || fallTimer > 200) && !this.hasDroppedLoot && !this.method_37908().field_9236) {
            dropLoot();
            // Set right after the drop, so that if removal takes effect late, a later tick cannot
            // spawn a second set of loot.
            this.hasDroppedLoot = true;
            this.method_31472(); // Despawn after dropping loot
        }
    }

    private void dropLoot() {
        class_1937 world = this.method_37908();
        class_243 pos = this.method_19538();

        // Play a crash sound
        world.method_60511(null, pos.field_1352, pos.field_1351, pos.field_1350, class_3417.field_15152, class_3419.field_15245, 1.0f, 1.0f);

        List<class_1799> lootItems = generateLoot();

        for (class_1799 item : lootItems) {
            // Each stack spawns half a block above the box's position.
            class_1542 itemEntity = new class_1542(
                    world,
                    pos.field_1352,
                    pos.field_1351 + 0.5,
                    pos.field_1350,
                    item
            );
            // Each horizontal component is drawn from -0.25 up to just under 0.25, and the
            // vertical component from 0.2 up to just under 0.5, so the items pop upward and
            // scatter.
            itemEntity.method_18800(
                    (RANDOM.nextDouble() - 0.5) * 0.5,
                    RANDOM.nextDouble() * 0.3 + 0.2,
                    (RANDOM.nextDouble() - 0.5) * 0.5
            );
            world.method_8649(itemEntity);
        }
    }

    private List<class_1799> generateLoot() {
        List<class_1799> loot = new ArrayList<>();

        loot.add(new class_1799(class_1802.field_8477, 3 + RANDOM.nextInt(6)));  // 3-8
        loot.add(new class_1799(class_1802.field_8687, 2 + RANDOM.nextInt(5)));  // 2-6
        // These four stacks use the default count of one.
        loot.add(new class_1799(class_1802.field_8802));
        loot.add(new class_1799(class_1802.field_8058));
        loot.add(new class_1799(class_1802.field_8805));
        loot.add(new class_1799(class_1802.field_8102));
        loot.add(new class_1799(class_1802.field_8107, 32 + RANDOM.nextInt(32))); // 32-63
        // nextInt(3) gives 0 to 2, so the count ranges from 2 to 4.
        loot.add(new class_1799(class_1802.field_8463, 2 + RANDOM.nextInt(3)));
        // Count ranges from 2 to 5.
        loot.add(new class_1799(class_1802.field_8634, 2 + RANDOM.nextInt(4)));
        // Count ranges from 5 to 14.
        loot.add(new class_1799(class_1802.field_8287, 5 + RANDOM.nextInt(10)));

        return loot;
    }

    @Override
    protected void method_5959() {
        // No AI goals for this entity since it just falls
    }

    /**
     * Starts from the base mob attribute builder and sets class_5134.field_23716 to 1.0.
     */
    public static class_5132.class_5133 createAirdropBoxAttributes() {
        return class_1308.method_26828()
                .method_26868(class_5134.field_23716, 1.0);
    }
}
