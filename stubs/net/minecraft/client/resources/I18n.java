// Stand-in for Minecraft 1.12.2's I18n: looks keys up in the loaded mods' en_us.lang, else gives the key.
package net.minecraft.client.resources;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class I18n {
    private static final Map<String, String> TRANSLATIONS = new HashMap<>();

    public static String func_135052_a(String translateKey, Object... parameters) {
        String text = TRANSLATIONS.get(translateKey);
        return text == null ? translateKey : String.format(text, parameters);
    }

    /** Stand-in: what the resource manager does with a language file. */
    public static void addTranslations(InputStream lang) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(lang, StandardCharsets.UTF_8));
        for (String line = reader.readLine(); line != null; line = reader.readLine()) {
            int equals = line.indexOf('=');
            if (!line.startsWith("#") && equals > 0) {
                TRANSLATIONS.put(line.substring(0, equals), line.substring(equals + 1));
            }
        }
    }
}
