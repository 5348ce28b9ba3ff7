/*
 * Scrolls a NestedScrollView so that the top of a child view lines up with the top of the scroll
 * view, shifted by an extra offset.
 */
package com.telvorix.utils;

import android.view.View;

import androidx.core.widget.NestedScrollView;

public class ScrollHelper {


    /**
     * Returns without scrolling when either view is null. The position is computed inside post, so
     * it uses the locations after pending layout has run.
     */
    public static void ensureExactPosition(NestedScrollView nestedScrollView, View targetView, int additionalOffset) {
        if (nestedScrollView == null || targetView == null) return;

        // 使用 Runnable 确保在布局完成后执行
        nestedScrollView.post(() -> {
            int targetPosition = calculateTargetPosition(nestedScrollView, targetView, additionalOffset);
            nestedScrollView.smoothScrollTo(0, targetPosition);
        });
    }
    /**
     * Example: the scroll view top is at screen y 200, the target is at 650, the current scrollY
     * is 300 and the offset is -20. This gives 300 + 450 - 20 = 730.
     */
    private static int calculateTargetPosition(NestedScrollView scrollView,
                                               View targetView, int additionalOffset) {
        // 获取滚动容器在屏幕上的位置
        int[] scrollViewLocation = new int[2];
        scrollView.getLocationOnScreen(scrollViewLocation);
        // 获取目标视图在屏幕上的位置
        int[] targetViewLocation = new int[2];
        targetView.getLocationOnScreen(targetViewLocation);
        // 计算目标视图相对于滚动容器的位置
        int relativeY = targetViewLocation[1] - scrollViewLocation[1];
        // 当前滚动位置
        int currentScrollY = scrollView.getScrollY();
        // 计算目标滚动位置 = 当前位置 + 相对位置 + 额外偏移
        int targetScrollY = currentScrollY + relativeY + additionalOffset;

        return targetScrollY;
    }

}
