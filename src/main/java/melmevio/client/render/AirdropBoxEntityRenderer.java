/*
 * Renders the airdrop box by creating a new render state on each request and returning one fixed
 * chest texture for every state. Copying entity data into the state is left entirely to the
 * superclass.
 */
package melmevio.client.render;

import melmevio.entity.AirdropBoxEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10017;
import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.minecraft.class_897;

@Environment(EnvType.CLIENT)
public class AirdropBoxEntityRenderer extends class_897<AirdropBoxEntity, class_10017> {
    /**
     * The vanilla chest block texture in the minecraft namespace, returned by getTexture whatever
     * the state holds.
     */
    private static final class_2960 TEXTURE = class_2960.method_60655("minecraft", "textures/block/chest.png");

    public AirdropBoxEntityRenderer(class_5617.class_5618 context) {
        super(context);
    }

    public class_10017 method_55269() {
        return new class_10017();
    }

    @Override
    public void method_62354(AirdropBoxEntity entity, class_10017 renderState, float tickDelta) {
        // Adds nothing to the superclass update, so the state carries only what the superclass
        // copies.
        super.method_62354(entity, renderState, tickDelta);
    }

    public class_2960 getTexture(class_10017 state) {
        return TEXTURE;
    }
}
