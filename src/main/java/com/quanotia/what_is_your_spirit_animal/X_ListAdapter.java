/*
 * Binds X1_Test items to rows of one layout for a ListView. It reuses a recycled row when given
 * one and inflates a new row otherwise.
 */
package com.quanotia.what_is_your_spirit_animal;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Fills the rows of a list screen. Each row shows the item's number and name and carries its
 * resource prefix as the tag that the screen's Start(View), bound by android:onClick, reads.
 */
public class X_ListAdapter extends ArrayAdapter<X1_Test> {
    /**
     * The same layout id goes to ArrayAdapter and is also kept here, because getView inflates the
     * layout itself instead of using ArrayAdapter's default view.
     */
    private final int mLayout;

    public X_ListAdapter(Context context, int layout, ArrayList<X1_Test> items) {
        super(context, layout, items);
        mLayout = layout;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflating with attachToRoot false leaves it to the ListView to add the row. A recycled
        // row gets both texts and the tag rewritten, so nothing from its earlier item remains.
        View row = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(mLayout, parent, false);
        X1_Test item = getItem(position);
        ((TextView) row.findViewById(R.id.item_number_txt)).setText(item.getNumber());
        ((TextView) row.findViewById(R.id.item_name_txt)).setText(item.getName());
        // The tag is the resource prefix, for example "A1_Test", which the tapped row's click
        // handler passes on to the play screen.
        row.setTag(item.getTag());
        return row;
    }
}
