// Stand-in for Android-PickerView (3.x): an item that tells the picker the text to show for it.
package com.bigkoo.pickerview.model;

public interface IPickerViewData {
    String getPickerViewText();
}
