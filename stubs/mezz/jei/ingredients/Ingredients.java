// Stand-in for JEI's Ingredients: setInputs keeps one slot per element.
package mezz.jei.ingredients;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mezz.jei.api.ingredients.IIngredients;

public class Ingredients implements IIngredients {
    private final Map<Class<?>, List<List<?>>> inputs = new HashMap<>();
    private final Map<Class<?>, List<List<?>>> outputs = new HashMap<>();

    @Override
    public <T> void setInputs(Class<? extends T> ingredientClass, List<T> input) {
        List<List<?>> slots = new ArrayList<>();
        for (T ingredient : input) {
            slots.add(Collections.singletonList(ingredient));
        }
        inputs.put(ingredientClass, slots);
    }

    @Override
    public <T> void setOutput(Class<? extends T> ingredientClass, T output) {
        outputs.put(ingredientClass, Collections.singletonList(Collections.singletonList(output)));
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public <T> List<List<T>> getInputs(Class<? extends T> ingredientClass) {
        return (List) inputs.getOrDefault(ingredientClass, Collections.emptyList());
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public <T> List<List<T>> getOutputs(Class<? extends T> ingredientClass) {
        return (List) outputs.getOrDefault(ingredientClass, Collections.emptyList());
    }
}
