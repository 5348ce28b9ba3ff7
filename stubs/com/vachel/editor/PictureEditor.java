// Stand-in for the vachel picture editor: editor-wide settings.
package com.vachel.editor;

import android.content.Context;
import android.graphics.Color;

public final class PictureEditor {
    private static final PictureEditor INSTANCE = new PictureEditor();

    private PictureEditor() {
    }

    public static PictureEditor getInstance() {
        return INSTANCE;
    }

    public int getDefaultCheckedColor(Context context) {
        return Color.RED;
    }
}
