package melmevio.util;

import melmevio.entity.AirdropBoxEntity;

import java.util.Random;

import net.minecraft.class_1541;
import net.minecraft.class_1657;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

/**
 * Runs radio requests after a random delay, doing only the delayed work on the server thread.
 */
public class DelayedActionManager {
    private static final Random RANDOM = new Random();
    
    public static void scheduleAirdrop(class_1657 player) {
        // Does nothing on a client world, so the sound, message and drop happen once, on the
        // server.
        if (player.method_37908() instanceof class_3218 serverWorld) {
            // Play radio initiation sound
            player.method_37908().method_60511(
                null,
                player.method_23317(), player.method_23318(), player.method_23321(),
                class_3417.field_14622,
                class_3419.field_15248,
                0.7f,
                1.2f
            );
            
            // Send a message to the player about airdrop on the way
            player.method_7353(class_2561.method_43470("§6Airdrop requested! ETA: 5-10 seconds"), false);
            
            // Generate a random delay between 100 and 200 ticks (5-10 seconds)
            int delay = 100 + RANDOM.nextInt(101); // 100 to 200 ticks
            
            scheduleDelayed(serverWorld, () -> executeAirdrop(player, serverWorld), delay);
        }
    }
    
    public static void scheduleAirSupport(class_1657 player) {
        if (player.method_37908() instanceof class_3218 serverWorld) {
            // Play radio initiation sound
            player.method_37908().method_60511(
                null,
                player.method_23317(), player.method_23318(), player.method_23321(),
                class_3417.field_14622,
                class_3419.field_15248,
                0.7f,
                0.8f
            );
            
            // Send a message to the player about air support on the way
            player.method_7353(class_2561.method_43470("§cAir support requested! ETA: 15-30 seconds"), false);
            
            // Generate a random delay between 300 and 600 ticks (15-30 seconds)
            int delay = 300 + RANDOM.nextInt(301); // 300 to 600 ticks
            
            // The target is the player's position at the time of the request
            class_243 targetPos = player.method_19538();
            
            // targetPos is fixed now, so the strike lands where the request was made even if the
            // player moves.
            scheduleDelayed(serverWorld, () -> executeAirSupport(targetPos, serverWorld), delay);
        }
    }
    
    private static void executeAirdrop(class_1657 player, class_3218 world) {
        // The drop follows the player's position when it fires, not when it was requested.
        if (player == null || player.method_31481()) return;
        
        class_243 playerPos = player.method_19538();
        
        // Create the airdrop box entity 50 blocks above the player
        AirdropBoxEntity airdropBox = new AirdropBoxEntity(world, playerPos.field_1352, playerPos.field_1351 + 50, playerPos.field_1350);
        world.method_8649(airdropBox);
        
        // Play an incoming airdrop sound
        world.method_43128(
            null,
            playerPos.field_1352, playerPos.field_1351, playerPos.field_1350,
            class_3417.field_14588,
            class_3419.field_15256,
            0.8f,
            0.5f
        );
        
        // Send a message to the player
        player.method_7353(class_2561.method_43470("§6Airdrop incoming!"), false);
    }
    
    private static void executeAirSupport(class_243 targetPos, class_3218 world) {
        // The int cast truncates toward zero, not down: -2.7 becomes -2.
        int explosionY = (int)targetPos.field_1351 + 30; // 30 blocks above target
        int centerX = (int)targetPos.field_1352;
        int centerZ = (int)targetPos.field_1350;
        
        // Create multiple TNT entities in a circle formation
        for (int angle = 0; angle < 360; angle += 45) { // 8 TNT entities in a circle
            double radians = Math.toRadians(angle);
            // Truncation puts the 45° points at offset (3, 3), about 4.2 blocks out rather than 5;
            // the +0.5 below centres each TNT on its block.
            int x = centerX + (int)(Math.cos(radians) * 5); // 5 blocks radius
            int z = centerZ + (int)(Math.sin(radians) * 5);
            
            // Create TNT entity
            class_1541 tnt = new class_1541(world, x + 0.5, explosionY, z + 0.5, null);
            world.method_8649(tnt);
        }
        
        // Play air support alert sound at the target position
        world.method_43128(
            null,
            centerX,
            explosionY,
            centerZ,
            class_3417.field_14792,
            class_3419.field_15251,
            1.0f,
            1.0f
        );
        
        // Notify all nearby players
        world.method_18456().forEach(p -> {
            // The limit is a squared distance: √1000 ≈ 31.6 blocks.
            if (p.method_5707(targetPos) < 1000) { // Within ~30 blocks
                p.method_7353(class_2561.method_43470("§cAir support inbound! Take cover!"), false);
            }
        });
    }
    
    private static void scheduleDelayed(class_3218 world, Runnable action, int delayTicks) {
        // Sleep on a separate thread to avoid blocking the main server
        new Thread(() -> {
            try {
                // Assumes 20 ticks per second: 100 ticks → 5000 ms and 600 ticks → 30000 ms.
                Thread.sleep(delayTicks * 50L); // Convert ticks to milliseconds
                
                // Run the action on the main server thread
                world.method_8503().execute(action);
            } catch (InterruptedException e) {
                // Restores the interrupt flag; the action is then never run.
                Thread.currentThread().interrupt();
            }
        }).start();
    }
}
