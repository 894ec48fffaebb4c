// Stand-in for FML's Loader: finds the @Mod class on the class path and starts it as FML, then JEI, would.
package net.minecraftforge.fml.common;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JEIPlugin;
import mezz.jei.startup.ModRegistry;
import net.minecraft.client.resources.I18n;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.config.Config;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class Loader {
    public static String activeModId = "minecraft";
    public static ModRegistry jeiRuntime;
    private static Object mod;

    /**
     * Unlike FML, one call runs the whole load once and caches the mod, so later calls just return
     * it.
     */
    public static synchronized Object load() {
        if (mod == null) {
            try {
                mod = start();
            } catch (Exception e) {
                throw new IllegalStateException("The mod failed to load", e);
            }
        }
        return mod;
    }

    private static Object start() throws Exception {
        ClassLoader loader = Loader.class.getClassLoader();
        List<Class<?>> classes = new ArrayList<>();
        for (URL root : Collections.list(loader.getResources(""))) {
            if (!"file".equals(root.getProtocol())) {
                continue;
            }
            Path base = Paths.get(root.toURI());
            try (Stream<Path> files = Files.walk(base)) {
                for (Path file : (Iterable<Path>) files::iterator) {
                    String name = base.relativize(file).toString().replace(File.separatorChar, '.');
                    if (name.endsWith(".class") && !name.startsWith("net.minecraft") && !name.startsWith("mezz.") && !name.startsWith("org.lwjgl.")) {
                        classes.add(Class.forName(name.substring(0, name.length() - 6), false, loader));
                    }
                }
            }
        }
        // Only the first @Mod class found is started, whereas FML loads every mod it finds.
        Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class)).findFirst()
                .orElseThrow(() -> new IllegalStateException("No @Mod class on the class path"));
        activeModId = modClass.getAnnotation(Mod.class).modid();
        try (InputStream lang = loader.getResourceAsStream("assets/" + activeModId + "/lang/en_us.lang")) {
            if (lang != null) {
                I18n.addTranslations(lang);
            }
        }
        String tree = modClass.getPackage().getName() + ".";
        List<Field> injectFields = new ArrayList<>();
        List<IModPlugin> plugins = new ArrayList<>();
        for (Class<?> type : classes) {
            if (!type.getName().startsWith(tree)) {
                continue;
            }
            if (type.isAnnotationPresent(Config.class)) {
                readConfig(type);
            }
            for (Field field : type.getDeclaredFields()) {
                if (field.isAnnotationPresent(CapabilityInject.class)) {
                    injectFields.add(field);
                }
            }
            // The subscriber's side setting is not checked here, while FML registers the class
            // only on the sides it lists.
            if (type.isAnnotationPresent(Mod.EventBusSubscriber.class)) {
                MinecraftForge.EVENT_BUS.register(type);
            }
            if (type.isAnnotationPresent(JEIPlugin.class)) {
                plugins.add((IModPlugin) type.getDeclaredConstructor().newInstance());
            }
        }
        CapabilityManager.INSTANCE.injectCapabilities(injectFields);
        Object instance = modClass.getDeclaredConstructor().newInstance();
        for (Field field : modClass.getDeclaredFields()) {
            if (field.isAnnotationPresent(Mod.Instance.class)) {
                field.set(null, instance);
            }
        }
        fire(instance, new FMLPreInitializationEvent());
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(ForgeRegistries.BLOCKS));
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(ForgeRegistries.ITEMS));
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(ForgeRegistries.RECIPES));
        MinecraftForge.EVENT_BUS.post(new ModelRegistryEvent());
        fire(instance, new FMLInitializationEvent());
        fire(instance, new FMLPostInitializationEvent());
        ModRegistry registry = new ModRegistry();
        // Only registerCategories and register are called here, whereas JEI also calls its other
        // plugin hooks, such as onRuntimeAvailable.
        for (IModPlugin plugin : plugins) {
            plugin.registerCategories(registry);
        }
        for (IModPlugin plugin : plugins) {
            plugin.register(registry);
        }
        jeiRuntime = registry;
        return instance;
    }

    private static void fire(Object instance, Object event) throws ReflectiveOperationException {
        for (Method method : instance.getClass().getMethods()) {
            if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                method.invoke(instance, event);
            }
        }
    }

    private static void readConfig(Class<?> type) throws IOException, IllegalAccessException {
        Config config = type.getAnnotation(Config.class);
        Path file = Paths.get("config", (config.name().isEmpty() ? config.modid() : config.name()) + ".cfg");
        // A missing file leaves the field defaults and is not created, unlike Forge, which writes
        // the file out.
        if (!Files.exists(file)) {
            return;
        }
        Map<String, String> values = new HashMap<>();
        Deque<String> categories = new ArrayDeque<>();
        for (String raw : Files.readAllLines(file)) {
            String line = raw.trim();
            int equals = line.indexOf('=');
            if (line.endsWith("{")) {
                categories.addLast(unquote(line.substring(0, line.length() - 1)).toLowerCase());
            } else if (line.equals("}")) {
                categories.pollLast();
            } else if (!line.startsWith("#") && equals > 0) {
                values.put(String.join(".", categories) + "." + unquote(line.substring(line.indexOf(':') + 1, equals)), line.substring(equals + 1).trim());
            }
        }
        applyConfig(values, config.category(), type, null);
    }

    private static void applyConfig(Map<String, String> values, String category, Class<?> type, Object target) throws IllegalAccessException {
        for (Field field : type.getDeclaredFields()) {
            if (field.isSynthetic() || Modifier.isStatic(field.getModifiers()) != (target == null)) {
                continue;
            }
            Config.Name name = field.getAnnotation(Config.Name.class);
            String key = name != null ? name.value() : field.getName();
            Class<?> kind = field.getType();
            String value = values.get(category + "." + key);
            if (!kind.isPrimitive() && kind != String.class) {
                applyConfig(values, category + "." + key.toLowerCase(), kind, field.get(target));
            } else if (value != null) {
                field.set(target, kind == int.class ? Integer.valueOf(value) : kind == float.class ? Float.valueOf(value)
                        : kind == double.class ? Double.valueOf(value) : kind == boolean.class ? (Object) Boolean.valueOf(value) : value);
            }
        }
    }

    private static String unquote(String text) {
        String trimmed = text.trim();
        return trimmed.length() > 1 && trimmed.startsWith("\"") && trimmed.endsWith("\"") ? trimmed.substring(1, trimmed.length() - 1) : trimmed;
    }
}
