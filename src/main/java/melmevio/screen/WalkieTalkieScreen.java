/*
 * Client screen for the walkie-talkie handler: init adds an airdrop button and an air-support
 * button, each bound to its own payload type, and the background is one filled rectangle. The
 * payloads go through Fabric's client networking to the server, which decides whether a request is
 * accepted.
 */
package melmevio.screen;

import melmevio.networking.AirSupportRequestPayload;
import melmevio.networking.AirdropRequestPayload;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1661;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_465;
import net.minecraft.class_8710;

/**
 * The radio: each button sends its request to the server and closes the screen.
 */
@Environment(EnvType.CLIENT)
public class WalkieTalkieScreen extends class_465<WalkieTalkieScreenHandler> {
    public WalkieTalkieScreen(WalkieTalkieScreenHandler handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
    }

    @Override
    protected void method_25426() {
        // Must run first, since it sets field_2776 and field_2800, the panel origin from which the
        // buttons are placed.
        super.method_25426();
        // Both buttons are 120 by 20 and sit 28 in from the left; at 50 and 80 down they leave a
        // 10-pixel gap.
        this.method_37063(class_4185.method_46430(class_2561.method_43471("gui.airdrop-walkie-talkie-fdeueznj.request_airdrop"),
                button -> request(new AirdropRequestPayload())).method_46434(this.field_2776 + 28, this.field_2800 + 50, 120, 20).method_46431());
        this.method_37063(class_4185.method_46430(class_2561.method_43471("gui.airdrop-walkie-talkie-fdeueznj.request_air_support"),
                button -> request(new AirSupportRequestPayload())).method_46434(this.field_2776 + 28, this.field_2800 + 80, 120, 20).method_46431());
    }

    /**
     * The screen closes at once, without waiting for any reply from the server.
     */
    private void request(class_8710 payload) {
        ClientPlayNetworking.send(payload);
        this.method_25419();
    }

    @Override
    protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
        context.method_25294(this.field_2776, this.field_2800, this.field_2776 + this.field_2792, this.field_2800 + this.field_2779, 0xFFC6C6C6);
    }
}
