// Stand-in for Minecraft's MutableText; translation keys resolve from the loaded mod's en_us.json.
package net.minecraft;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public class class_5250 implements class_2561 {
    private static JsonObject language;
    private final String text;
    private final boolean translatable;

    class_5250(String text, boolean translatable) {
        this.text = text;
        this.translatable = translatable;
    }

    public class_5250 method_27692(class_124 formatting) { return this; }

    public class_5250 method_27695(class_124... formattings) { return this; }

    @Override
    public String getString() {
        if (!translatable) return text;
        if (language == null) language = read("/assets/" + read("/fabric.mod.json", JsonObject.class).get("id").getAsString() + "/lang/en_us.json", JsonObject.class);
        return language.has(text) ? language.get(text).getAsString() : text;
    }

    private static <T> T read(String resource, Class<T> type) {
        return new Gson().fromJson(new InputStreamReader(class_5250.class.getResourceAsStream(resource), StandardCharsets.UTF_8), type);
    }
}
