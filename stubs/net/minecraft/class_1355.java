// Stand-in for Minecraft's GoalSelector.
package net.minecraft;

import java.util.function.Predicate;

public class class_1355 {
    public void method_35113(Predicate<class_1352> predicate) {}
}
