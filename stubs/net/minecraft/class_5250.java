// Stand-in for Minecraft's MutableText.
package net.minecraft;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import java.io.InputStreamReader;

public class class_5250 implements class_2561 {
    private static JsonObject language;
    private final String text;
    private final boolean translatable;

    class_5250(String text, boolean translatable) { this.text = text; this.translatable = translatable; }

    /**
     * Formatting is ignored here.
     */
    public class_5250 method_27692(class_124 formatting) { return this; }
    public class_5250 method_27695(class_124... formattings) { return this; }

    public String getString() {
        if (!translatable) return text;
        // Reads only this mod's en_us file, not the game's selected language.
        if (language == null) language = read("/assets/" + read("/fabric.mod.json").get("id").getAsString() + "/lang/en_us.json");
        return language.has(text) ? language.get(text).getAsString() : text;
    }

    private static JsonObject read(String resource) {
        return new Gson().fromJson(new InputStreamReader(class_5250.class.getResourceAsStream(resource)), JsonObject.class);
    }
}
