// Stand-in for the vachel picture editor: what a touch on the edit view does.
package com.vachel.editor;

public enum EditMode {
    NONE, DOODLE
}
