package com.telvorix.entity;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

/**
 * A tree node for a picker: each AreaData may hold child nodes of the same type, forming nested
 * levels.
 */
public class AreaData implements IPickerViewData {

    private List<AreaData> child;
    private String name;
    private String id;

    public AreaData() {
    }

    public AreaData(String id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }

    /**
     * Has no setter and is not set by either constructor, so nodes built with new stay childless.
     */
    public List<AreaData> getChild() {
        return child;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id == null ? "" : id;
    }
}
