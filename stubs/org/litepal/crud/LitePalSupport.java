// Stand-in for LitePal: base of the models stored in SQLite, one table per model class and one
// column per field. baseObjId is the row id, 0 until the model is saved.
package org.litepal.crud;

import org.litepal.LitePalDatabase;

public class LitePalSupport {
    private transient long baseObjId;

    public long getBaseObjId() {
        return baseObjId;
    }

    /** Sets the row id; with 0 the next save inserts a new row. */
    public void assignBaseObjId(long baseObjId) {
        this.baseObjId = baseObjId;
    }

    /** Inserts the model, or updates its row once it has one. Fields left null are not written. */
    public boolean save() {
        return LitePalDatabase.save(this);
    }
}
