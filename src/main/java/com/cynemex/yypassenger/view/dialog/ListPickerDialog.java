/*
 * Shows a titled single-choice list and reports the tapped row. setItems fills the list and sets
 * the check mark. The click handler reads the same stored list, so setItems must run before any
 * tap.
 */
package com.cynemex.yypassenger.view.dialog;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.cynemex.view.dialog.BaseDialog;
import com.cynemex.yypassenger.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks one item of a list. Tapping an item closes the dialog and reports its index and label.
 */
public class ListPickerDialog extends BaseDialog {

    public interface Listener {
        void onItemSelected(int index, String label);
    }

    private final ListView lvItems;
    /**
     * Starts empty; setItems replaces it, and the tapped position indexes it.
     */
    private List<String> items = new ArrayList<>();

    public ListPickerDialog(Context context, String title, Listener listener) {
        super(context);
        setContentView(R.layout.dialog_list_picker);
        ((TextView) findViewById(R.id.tv_picker_title)).setText(title);
        lvItems = findViewById(R.id.lv_picker_items);
        lvItems.setOnItemClickListener((parent, view, position, id) -> {
            // The dialog closes before the listener runs, so the listener receives the choice with
            // the picker already dismissed.
            close();
            listener.onItemSelected(position, items.get(position));
        });
    }

    /**
     * The item at selectedIndex is shown checked; an index outside the list checks none.
     */
    public ListPickerDialog setItems(List<String> items, int selectedIndex) {
        this.items = items;
        lvItems.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_single_choice, items));
        // For three items, indexes 0 to 2 check a row, while -1 or 3 leaves every row unchecked.
        if (selectedIndex >= 0 && selectedIndex < items.size()) {
            lvItems.setItemChecked(selectedIndex, true);
        }
        return this;
    }

    public void showDialog() {
        show();
    }
}
