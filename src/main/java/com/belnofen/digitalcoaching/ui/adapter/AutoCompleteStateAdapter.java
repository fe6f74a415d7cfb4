/*
 * Gives an auto-complete field its state suggestions. Each row shows a state name, and typed text
 * narrows the rows to states whose name contains it, with case ignored. Filtering reads only
 * tempsubjectsLists, copied when the adapter is built, and publishes matches by clearing and
 * refilling the adapter's list. ArrayAdapter changes the caller's list in place, so that copy
 * keeps the full set available for later queries. Here the matches live in a list local to
 * performFiltering, not in the suggestions field.
 */
package com.belnofen.digitalcoaching.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.belnofen.digitalcoaching.R;
import com.belnofen.digitalcoaching.model.response.signup.StateResponse;

import java.util.ArrayList;
import java.util.List;

public class AutoCompleteStateAdapter extends ArrayAdapter<StateResponse> {
    List<StateResponse> subjectsLists;
    List<StateResponse> tempsubjectsLists;
    List<StateResponse> suggestions;

    public AutoCompleteStateAdapter(Context context, List<StateResponse> subjectsLists) {
        super(context, android.R.layout.simple_list_item_1, subjectsLists);

        this.subjectsLists = subjectsLists;
        this.tempsubjectsLists = new ArrayList<>(subjectsLists); // Preserve original list
        this.suggestions = new ArrayList<>(subjectsLists);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // getItem returns from the list as last published by the filter, so positions follow the
        // matches.
        StateResponse subjectsList = getItem(position);

        if (convertView == null) {
            // The row layout is inflated only for a missing convertView. A recycled row is reused
            // and only its text is reset.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.list_view_row, parent, false);
        }

        TextView textView = (TextView) convertView.findViewById(R.id.textViewItem);
        textView.setText(subjectsList.getState());

        return convertView;
    }

    Filter myFilter = new Filter() {

        @Override
        public CharSequence convertResultToString(Object resultValue) {
            // Returns the state name shown for the row, which the field takes as its text when a
            // suggestion is picked.
            return ((StateResponse) resultValue).getState();
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // Executes on the Filter's background thread. A null constraint gives an empty result
            // whose count is 0.
            if (constraint != null) {
                ArrayList<StateResponse> suggestions = new ArrayList<>();
                for (StateResponse subjectsList : tempsubjectsLists) {
                    // Case-insensitive containment: "pra" matches "Uttar Pradesh" since "uttar
                    // pradesh" contains "pra". Kept states keep their original order.
                    if (subjectsList.getState().toLowerCase().startsWith(constraint.toString().toLowerCase()) ||
                            subjectsList.getState().toLowerCase().contains(constraint.toString().toLowerCase())) {
                        suggestions.add(subjectsList);
                    }
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = suggestions;
                filterResults.count = suggestions.size();
                return filterResults;
            } else {
                return new FilterResults();
            }
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            ArrayList<StateResponse> filterList = (ArrayList<StateResponse>) results.values;

            // When nothing matched, or the constraint was null, count is 0 and the earlier rows
            // remain on screen.
            if (results != null && results.count > 0) {
                clear();
                for (StateResponse subjectsList : filterList) {
                    add(subjectsList);
                    notifyDataSetChanged();
                }
            }
        }
    };

    @Override
    public Filter getFilter() {
        return myFilter;
    }
}
