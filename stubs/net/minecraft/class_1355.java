// Stand-in for Minecraft's GoalSelector.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public class class_1355 {
    private final List<class_1352> goals = new ArrayList<>();

    public void method_35113(Predicate<class_1352> predicate) { goals.removeIf(predicate); }
}
