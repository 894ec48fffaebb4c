// Stand-in for Minecraft 1.12.2's TextComponentTranslation: the key looked up in the loaded languages.
package net.minecraft.util.text;

import net.minecraft.client.resources.I18n;

public class TextComponentTranslation implements ITextComponent {
    private final String key;
    private final Object[] formatArgs;

    public TextComponentTranslation(String translationKey, Object... args) {
        key = translationKey;
        formatArgs = args;
    }

    @Override
    public String func_150254_d() {
        return func_150260_c();
    }

    @Override
    public String func_150260_c() {
        return I18n.func_135052_a(key, formatArgs);
    }
}
